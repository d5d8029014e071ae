/*
 * Decides what happens after the "have sent inquiry" dialog closes. If the form's checkbox is
 * ticked, a second dialog with the share-confirm message is shown, and the screen is left only
 * when that one is dismissed; otherwise the fragment navigates back at once. InquiryEventHandler
 * creates it with variant 0 after an Event, and InquiryErrorHandler creates it with variant 1
 * after a duplicate-share error. The fragment's binding must be set by the time of dismissal,
 * because it is read to check the box.
 */
package app.inquiry;

import android.content.Context;
import android.content.DialogInterface;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import dialog.AlertDialogBuilder;

import runtime.NullChecks;

import app.binding.AbstractFormBinding;

public final class InquiryDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Context context;
    public final DeviceSettingsInquiryFragment fragment;

    public InquiryDismissListener(int i, Context context, DeviceSettingsInquiryFragment deviceSettingsInquiryFragment) {
        this.variant = i;
        this.fragment = deviceSettingsInquiryFragment;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = this.variant;
        DeviceSettingsInquiryFragment deviceSettingsInquiryFragment = this.fragment;
        Context context = this.context;
        // Both branches run the same steps; the variant is only passed on to the
        // InquiryDismissAction for the nested dialog.
        switch (i) {
            case 0:
                NullChecks.requireParameter("this$0", deviceSettingsInquiryFragment);
                NullChecks.requireParameter("$context", context);
                AbstractFormBinding abstractFormBinding = deviceSettingsInquiryFragment.binding;
                // The binding is required here; a null binding goes to throwUninitialized with the
                // field name.
                if (abstractFormBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                if (abstractFormBinding.checkBox.isChecked()) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setMessage(R.string.inquiry_share_confirm);
                    // Going back is left to the dismiss listener, so the user sees the
                    // confirmation before the screen closes.
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).setOnDismissListener(new InquiryDismissAction(deviceSettingsInquiryFragment, 0)).show();
                    return;
                }
                DeviceSettingsInquiryFragment.navigateBack(deviceSettingsInquiryFragment);
                return;
            default:
                NullChecks.requireParameter("this$0", deviceSettingsInquiryFragment);
                NullChecks.requireParameter("$context", context);
                AbstractFormBinding abstractFormBinding2 = deviceSettingsInquiryFragment.binding;
                if (abstractFormBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                if (abstractFormBinding2.checkBox.isChecked()) {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                    alertDialogBuilder2.setMessage(R.string.inquiry_share_confirm);
                    alertDialogBuilder2.setPositiveButton(R.string.common_ok, null).setOnDismissListener(new InquiryDismissAction(deviceSettingsInquiryFragment, 1)).show();
                    return;
                }
                DeviceSettingsInquiryFragment.navigateBack(deviceSettingsInquiryFragment);
                return;
        }
    }
}
