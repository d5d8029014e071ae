/*
 * Carries out the share action once it has been confirmed. Mode 0 reads the share id from the
 * fragment's share$delegate and builds a permission string with zj.o_2.o1 over the fragment's
 * permissions and ",". It then hands a lambda calling ShareModifyActionKt.modifyShare to ei.c0_2.I
 * along with the view model's scope. Any other mode calls the view model's deleteShare with the
 * share id and the device id.
 */
package app.share;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import hc.p0_2;

public final class ShareConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 modifies; every other value deletes.
     */
    public final int mode;
    public final DeviceSettingsShareEditOtherFragment fragment;
    public final String deviceId;

    public ShareConfirmDialogListener(DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment, String str, int i) {
        this.mode = i;
        this.fragment = deviceSettingsShareEditOtherFragment;
        this.deviceId = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.mode;
        String str = this.deviceId;
        DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment = this.fragment;
        switch (index) {
            case 0:
                int DEFAULT_INDEX = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$deviceId", str);
                ShareViewModel viewModel = deviceSettingsShareEditOtherFragment.getViewModel();
                // share$delegate is read and cast to Share when OK is pressed. The delete branch
                // uses the same source for its id.
                int shareId = ((Share) deviceSettingsShareEditOtherFragment.share$delegate.getValue()).getShareId();
                // The permission string is built here, before the lambda exists, so it captures
                // the collection as it is at this moment. Toggles changed afterwards do not alter
                // this request.
                String permissionList = zj.o_2.o1(deviceSettingsShareEditOtherFragment.permissions, ",", null, null, null, 62);
                viewModel.getClass();
                // The lambda ignores its first parameter and passes the already computed device
                // id, share id and permission string, plus the continuation k, to modifyShare.
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (s, k) -> ShareModifyActionKt.modifyShare(viewModel, str, shareId, permissionList, k);
                ei.c0_2.I(viewModel.scope, null, 0, action, 3);
                return;
            default:
                int DEFAULT_INDEX2 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$deviceId", str);
                // Argument order differs from the lambda above: deleteShare takes the share id
                // first and the device id second.
                deviceSettingsShareEditOtherFragment.getViewModel().deleteShare(((Share) deviceSettingsShareEditOtherFragment.share$delegate.getValue()).getShareId(), str);
                return;
        }
    }
}
