/*
 * Reacts to the result of a share-creation request from the add screen that sends no permissions.
 * When p0_2.j returns true for the result's status (null for a null result) and "success", it
 * formats a completion message, sets it on a g.k_2 with an OK button that has no handler, calls
 * l(), and navigates up. Otherwise it returns without any visible effect.
 */
package app.share;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.ShareCreateResult;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddNullPermissionFragment;

import app.binding.ShareAddressBaseBinding;

import hc.p0_2;

public final class ShareAddNullPermissionCallback extends kk.j_2 implements jk.c_2 {
    public final DeviceSettingsShareAddNullPermissionFragment fragment;
    public final ShareAddressBaseBinding binding;
    public final Context context;

    public ShareAddNullPermissionCallback(DeviceSettingsShareAddNullPermissionFragment deviceSettingsShareAddNullPermissionFragment, ShareAddressBaseBinding shareAddressBaseBinding, Context context) {
        super(1);
        this.fragment = deviceSettingsShareAddNullPermissionFragment;
        this.binding = shareAddressBaseBinding;
        this.context = context;
    }

    @Override // jk.c_2
    public final Object invoke(Object obj) {
        ShareCreateResult result = (ShareCreateResult) obj;
        // A null result becomes a null status before the call, so getStatus is never invoked on
        // null.
        if (p0_2.j(result != null ? result.getStatus() : null, "success")) {
            int i = DeviceSettingsShareAddNullPermissionFragment.DEFAULT_INDEX;
            // Unlike the add screen with permissions, the name comes from deviceNameField and the
            // device from deviceLazy. The value from deviceLazy is cast to Device before its
            // setting name is read.
            Object[] args = {String.valueOf(binding.deviceNameField.getText()), ((Device) fragment.deviceLazy.getValue()).getSetting().getName()};
            String message = fragment.t(R.string.camera_footer_share_complete_creation, args);
            p0_2.q("getString(...)", message);
            g.k_2 builder = new g.k_2(context);
            builder.a.f = message;
            builder.setPositiveButton(R.string.common_ok, null).l();
            // Runs right after l() in the same call, so leaving the screen does not wait for OK.
            app.navigation.NavControllers.findNavController(fragment).navigateUp();
        }
        return yj.w_2.a;
    }
}
