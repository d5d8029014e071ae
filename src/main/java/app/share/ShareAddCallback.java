/*
 * Reacts to the result of a share-creation request from the add screen. It passes the result's
 * status (null when the result itself is null) together with "success" to p0_2.j, and acts only
 * when that returns true. It then builds a message from the typed name and the device setting's
 * name, sets it on a g.k_2 along with an OK positive button, calls l(), and navigates up.
 */
package app.share;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ShareCreateResult;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;

import app.binding.SettingsFormBinding;

import hc.p0_2;

public final class ShareAddCallback extends kk.j_2 implements jk.c_2 {
    public final DeviceSettingsShareAddFragment fragment;
    public final SettingsFormBinding binding;
    public final Context context;

    public ShareAddCallback(DeviceSettingsShareAddFragment deviceSettingsShareAddFragment, SettingsFormBinding settingsFormBinding, Context context) {
        super(1);
        this.fragment = deviceSettingsShareAddFragment;
        this.binding = settingsFormBinding;
        this.context = context;
    }

    @Override // jk.c_2
    public final Object invoke(Object obj) {
        ShareCreateResult result = (ShareCreateResult) obj;
        // The null-safe read turns a null result into a null status before p0_2.j, so getStatus is
        // never called on null. When the check fails, the method goes straight to the return and
        // does nothing else.
        if (p0_2.j(result != null ? result.getStatus() : null, "success")) {
            int i = DeviceSettingsShareAddFragment.DEFAULT_INDEX;
            // The order of the format arguments is fixed: first the text in nameInput, then the
            // device setting's name.
            Object[] args = {String.valueOf(binding.nameInput.getText()), fragment.getDevice().getSetting().getName()};
            String message = fragment.t(R.string.camera_footer_share_complete_creation, args);
            p0_2.q("getString(...)", message);
            g.k_2 builder = new g.k_2(context);
            builder.a.f = message;
            // The OK button is given no handler, so pressing it runs no share code.
            builder.setPositiveButton(R.string.common_ok, null).l();
            // Navigation up happens in the same pass as l(), without waiting for the OK press.
            app.navigation.NavControllers.findNavController(fragment).navigateUp();
        }
        return yj.w_2.a;
    }
}
