/*
 * Chooses which share screen a tapped row opens and navigates there through the fragment's nav
 * controller. The checks run in order: first the device must be loaded, then the share's mail
 * address is matched against the adapter's mailFilter, and last the device's permission list is
 * checked.
 */
package app.share3;

import android.view.View;

import androidx.navigation.NavDirections;

import app.navigation.NavControllers;
import app.share.ActionToShareEditOtherFragment;
import app.share.ActionToShareEditOtherNullPermissionFragment;
import app.share.ActionToShareSelfPermissionFragment;
import app.share2.ShareAdapter;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;

import java.util.Arrays;
import java.util.Objects;

/**
 * A row of the share list: the signed-in user's own share opens the self-permission screen; another user's
 * share opens the edit screen, with permissions when the camera grants "change_permission" and without them
 * otherwise.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ShareAdapter adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(ShareAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is reached through the adapter's listener, and a device that has not loaded
        // yet makes the tap do nothing.
        DeviceSettingsShareFragment fragment = adapter.listener.fragment;
        Device device = fragment.device;
        if (device == null) {
            return;
        }
        // position is fixed when the listener is built, and the item at that index is cast to
        // Share.
        Share share = (Share) adapter.items.get(position);
        NavDirections action;
        // Objects.equals also matches two nulls, so with no mailFilter a share lacking a mail
        // address counts as the user's own.
        if (Objects.equals(share.getMailAddress(), adapter.mailFilter)) {
            action = new ActionToShareSelfPermissionFragment(device, share);
        } else if (device.getPermissions() != null && Arrays.asList(device.getPermissions()).contains("change_permission")) {
            action = new ActionToShareEditOtherFragment(device, share);
        } else {
            action = new ActionToShareEditOtherNullPermissionFragment(device, share);
        }
        NavControllers.findNavController(fragment).navigate(action);
    }
}
