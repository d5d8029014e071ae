/*
 * Each click sends an analytics event for the chosen camera type and then starts the preparation
 * activity for that type, passing true and null. The analytics manager is taken from the
 * fragment's viewModel$delegate.
 */
package app.camerasetup;

import android.content.Context;
import android.view.View;

import app.support.CameraType;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupPrepareActivity;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupTopFragment;

/**
 * Click handler for the two camera-type buttons. classId 0 starts preparation for
 * CameraType.PelvavioOne, and any other value for CameraType.CC2.
 */
public final class SetupTypeClickListener implements View.OnClickListener {

    public final int classId;
    public final CameraSetupTopFragment fragment;
    public final Context context;

    public SetupTypeClickListener(CameraSetupTopFragment cameraSetupTopFragment, Context context, int i) {
        this.classId = i;
        this.fragment = cameraSetupTopFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        Context context = this.context;
        CameraSetupTopFragment cameraSetupTopFragment = this.fragment;
        switch (i) {
            case 0:
                // Before the activity starts, the event name comes from
                // AnalyticsManager.Event.SetupPelvavioOne. The delegate's value is cast to
                // AnalyticsManager, so any other type there throws ClassCastException.
                int i2 = CameraSetupTopFragment.CLASS_INIT;
                hc.p0_2.r("this$0", cameraSetupTopFragment);
                hc.p0_2.r("$context", context);
                ((AnalyticsManager) cameraSetupTopFragment.viewModel$delegate.getValue()).sendEvent(AnalyticsManager.Event.SetupPelvavioOne.getString());
                int i3 = CameraSetupPrepareActivity.CLASS_INIT;
                // The intent is built from the context captured at construction, not from the
                // clicked view's context.
                cameraSetupTopFragment.startActivity(CameraSetupPrepareActivity.createIntent(context, CameraType.PelvavioOne, true, null));
                return;
            default:
                int i4 = CameraSetupTopFragment.CLASS_INIT;
                hc.p0_2.r("this$0", cameraSetupTopFragment);
                hc.p0_2.r("$context", context);
                ((AnalyticsManager) cameraSetupTopFragment.viewModel$delegate.getValue()).sendEvent(AnalyticsManager.Event.SetupCc2Cc2l.getString());
                int i5 = CameraSetupPrepareActivity.CLASS_INIT;
                // This branch differs from case 0 only in its analytics event and CameraType. Any
                // classId other than 0, including negative values, starts CC2 setup.
                cameraSetupTopFragment.startActivity(CameraSetupPrepareActivity.createIntent(context, CameraType.CC2, true, null));
                return;
        }
    }
}
