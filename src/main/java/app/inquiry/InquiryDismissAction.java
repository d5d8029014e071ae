/*
 * Navigates a DeviceSettingsInquiryFragment back when a dialog it listens on is dismissed.
 * InquiryDismissListener attaches it to the share-confirmation dialog, so leaving the screen waits
 * until that dialog closes.
 */
package app.inquiry;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import runtime.NullChecks;

public final class InquiryDismissAction implements DialogInterface.OnDismissListener {
    public final int variant;
    public final DeviceSettingsInquiryFragment fragment;

    public InquiryDismissAction(DeviceSettingsInquiryFragment deviceSettingsInquiryFragment, int i) {
        this.variant = i;
        this.fragment = deviceSettingsInquiryFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = this.variant;
        DeviceSettingsInquiryFragment deviceSettingsInquiryFragment = this.fragment;
        // Both variants do the same thing: check that the fragment is non-null, then pass it to
        // the static navigateBack. The variant only mirrors the one its creating listener was
        // built with.
        switch (i) {
            case 0:
                NullChecks.requireParameter("this$0", deviceSettingsInquiryFragment);
                DeviceSettingsInquiryFragment.navigateBack(deviceSettingsInquiryFragment);
                break;
            default:
                NullChecks.requireParameter("this$0", deviceSettingsInquiryFragment);
                DeviceSettingsInquiryFragment.navigateBack(deviceSettingsInquiryFragment);
                break;
        }
    }
}
