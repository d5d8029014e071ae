/*
 * Asks for confirmation before an existing share is changed or deleted; nothing is sent until the
 * OK button is pressed. On click it builds a g.k_2 with a cancel button that has no handler, a
 * message resource, and an OK button. The OK button is handled by a new ShareConfirmDialogListener
 * carrying the same fragment and device id. Mode 0 shows the alteration text and passes mode 0 on,
 * leading to a modify. Any other mode shows the deletion text and passes mode 1 on, leading to a
 * delete.
 */
package app.share;

import android.content.Context;
import android.view.View;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import hc.p0_2;

public final class ShareConfirmClickListener implements View.OnClickListener {
    /**
     * 0 selects the alteration confirmation; every other value selects deletion.
     */
    public final int mode;
    public final Context context;
    public final DeviceSettingsShareEditOtherFragment fragment;
    public final String deviceId;

    public ShareConfirmClickListener(Context context, DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment, String str, int i) {
        this.mode = i;
        this.context = context;
        this.fragment = deviceSettingsShareEditOtherFragment;
        this.deviceId = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.mode;
        String str = this.deviceId;
        DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment = this.fragment;
        Context context = this.context;
        switch (index) {
            case 0:
                int DEFAULT_INDEX = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("$context", context);
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$deviceId", str);
                // The dialog listener's mode is hard-coded to 0, so OK here always runs the modify
                // branch.
                new g.k_2(context).setNegativeButton(R.string.common_cancel, null)
                        .c(R.string.camera_footer_share_confirm_alternation)
                        .setPositiveButton(R.string.common_ok, new ShareConfirmDialogListener(deviceSettingsShareEditOtherFragment, str, 0)).l();
                return;
            default:
                int DEFAULT_INDEX2 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("$context", context);
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                p0_2.r("$deviceId", str);
                g.k_2 builder2 = new g.k_2(context);
                builder2.setNegativeButton(R.string.common_cancel, null);
                builder2.c(R.string.camera_footer_share_confirm_deletion);
                // Mode 1 is passed explicitly rather than this listener's own mode, so any
                // non-zero click mode, such as 5, still maps to the delete branch.
                builder2.setPositiveButton(R.string.common_ok, new ShareConfirmDialogListener(deviceSettingsShareEditOtherFragment, str, 1));
                builder2.l();
                return;
        }
    }
}
