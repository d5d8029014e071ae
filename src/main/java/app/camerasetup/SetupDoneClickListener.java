/*
 * Handles the two buttons on the setup-done screen, with the mode fixed at construction. Each
 * click first sends an analytics event through the fragment's resultHolder value and then starts
 * an activity from the stored context.
 */
package app.camerasetup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.camera.SnapShotIntentFactory;

import com.pelvavio.safieviewer.data.model.Device;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.MainActivity;
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoneFragment;

import hc.p0_2;

public final class SetupDoneClickListener implements View.OnClickListener {
    public final int mode;
    public final CameraSetupDoneFragment fragment;
    public final Context context;

    public SetupDoneClickListener(CameraSetupDoneFragment cameraSetupDoneFragment, Context context, int i) {
        this.mode = i;
        this.fragment = cameraSetupDoneFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Context context = this.context;
        CameraSetupDoneFragment cameraSetupDoneFragment = this.fragment;
        switch (mode) {
            // Mode 0 logs SetupCompleteToStreaming and opens streaming for the fragment's device
            // value, passing null and an empty string as the last two arguments.
            case 0:
                p0_2.r("this$0", cameraSetupDoneFragment);
                p0_2.r("$context", context);
                ((AnalyticsManager) cameraSetupDoneFragment.resultHolder.getValue())
                        .sendEvent(AnalyticsManager.Event.SetupCompleteToStreaming.getString());
                cameraSetupDoneFragment.startActivity(SnapShotIntentFactory.createStreamingIntent(context, (Device) cameraSetupDoneFragment.device.getValue(), null, ""));
                return;
            // Every other mode logs SetupCompleteEnd. The destination depends on
            // isFromUserSetting: true goes to MainActivity and false goes to
            // DeviceSettingsActivity. The cast unboxes the value, so a null value would throw
            // here.
            default:
                p0_2.r("this$0", cameraSetupDoneFragment);
                p0_2.r("$context", context);
                ((AnalyticsManager) cameraSetupDoneFragment.resultHolder.getValue())
                        .sendEvent(AnalyticsManager.Event.SetupCompleteEnd.getString());
                Intent intent;
                if ((Boolean) cameraSetupDoneFragment.isFromUserSetting.getValue()) {
                    intent = new Intent(context, MainActivity.class);
                } else {
                    intent = new Intent(context, DeviceSettingsActivity.class);
                }
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(603979776);
                cameraSetupDoneFragment.startActivity(intent);
                return;
        }
    }
}
