package app.inquiry;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import app.camera.DialogResultKeys;

/**
 * Click listener that ignores which button was pressed; the index i is never read.
 */
public final class InquiryDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Only reads the fragment's companion; the click has no other effect.
        DialogResultKeys companion = DeviceSettingsInquiryFragment.Companion;
    }
}
