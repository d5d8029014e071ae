/*
 * Sends a create-share request when the dialog button wired to this listener is pressed, for
 * either of two add screens chosen by mode. Mode 0 casts the host to
 * DeviceSettingsShareAddFragment and passes the result of zj.o_2.o1 over its selectedPermissions
 * with "," as the permission argument. Any other mode casts the host to
 * DeviceSettingsShareAddNullPermissionFragment and passes null instead. Both modes read the
 * message from messageRef.I at click time and pass the device id and address unchanged as the
 * first two arguments.
 */
package app.share;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddNullPermissionFragment;

import hc.p0_2;

public final class ShareAddClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means the host is a DeviceSettingsShareAddFragment; any other value means a
     * DeviceSettingsShareAddNullPermissionFragment. If the mode does not match the real host type,
     * the cast throws ClassCastException on click.
     */
    public final int mode;
    public final androidx.fragment.app.b0_2 fragment;
    public final String deviceId;
    public final String address;
    public final kk.u_2 message;

    public ShareAddClickListener(androidx.fragment.app.b0_2 hostFragment, String str, String str2, kk.u_2 messageRef, int i) {
        this.mode = i;
        this.fragment = hostFragment;
        this.deviceId = str;
        this.address = str2;
        this.message = messageRef;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.mode;
        kk.u_2 messageRef = this.message;
        String str = this.address;
        String str2 = this.deviceId;
        androidx.fragment.app.b0_2 hostFragment = this.fragment;
        switch (index) {
            case 0:
                DeviceSettingsShareAddFragment shareAddFragment = (DeviceSettingsShareAddFragment) hostFragment;
                int i2 = DeviceSettingsShareAddFragment.DEFAULT_INDEX;
                p0_2.r("this$0", shareAddFragment);
                p0_2.r("$deviceId", str2);
                p0_2.r("$address", str);
                p0_2.r("$message", messageRef);
                // selectedPermissions is read at click time, so the selection as it stands when
                // the button is pressed is what gets sent.
                shareAddFragment.getViewModel().createShare(str2, str, (String) messageRef.I, zj.o_2.o1(shareAddFragment.selectedPermissions, ",", null, null, null, 62));
                return;
            default:
                DeviceSettingsShareAddNullPermissionFragment nullPermissionFragment = (DeviceSettingsShareAddNullPermissionFragment) hostFragment;
                int i3 = DeviceSettingsShareAddNullPermissionFragment.DEFAULT_INDEX;
                p0_2.r("this$0", nullPermissionFragment);
                p0_2.r("$deviceId", str2);
                p0_2.r("$address", str);
                p0_2.r("$message", messageRef);
                ((ShareViewModel) nullPermissionFragment.viewModelLazy.getValue()).createShare(str2, str, (String) messageRef.I, null);
                return;
        }
    }
}
