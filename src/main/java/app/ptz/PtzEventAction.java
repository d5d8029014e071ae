/*
 * Reacts to Event values for the PTZ screen of one device. Variant 0 takes a PTZCenteringParameter
 * out of the event and passes a CenterPtzContinuation, built for the fragment's view model and the
 * device id, to BuildersKt.I on the view model's scope. Any other variant takes a Boolean and,
 * when it is TRUE, schedules a MultiTaskRunnable on the main thread 500 ms later. invoke casts its
 * argument to Event, calls handleEvent and returns Unit.a.
 */
package app.ptz;

import android.os.Handler;
import android.os.Looper;

import app.runtime.MultiTaskRunnable;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.PTZCenteringParameter;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;

import ei.BuildersKt;

import hc.Intrinsics;

import jk.Function1;

import kk.Lambda;

import timeline.PtzDialogTag;

import yj.Unit;

public final class PtzEventAction extends Lambda implements Function1 {
    // 0: centers the camera on a tapped point, otherwise: delayed follow-up action
    public final int variant;
    public final CameraPTZFragment fragment;
    public final Device device;

    public PtzEventAction(CameraPTZFragment cameraPTZFragment, Device device, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = cameraPTZFragment;
        this.device = device;
    }

    public final void handleEvent(Event event) {
        Device device = this.device;
        CameraPTZFragment cameraPTZFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // When getContentIfNotHandled returns null, the camera is left untouched.
                PTZCenteringParameter pTZCenteringParameter = (PTZCenteringParameter) event.getContentIfNotHandled();
                if (pTZCenteringParameter != null) {
                    PtzDialogTag ptzDialogTag = CameraPTZFragment.Companion;
                    PtzViewModel viewModel = cameraPTZFragment.getViewModel();
                    String deviceId = device.getDeviceId();
                    Intrinsics.r("deviceId", deviceId);
                    BuildersKt.I(viewModel.scope, null, 0, new CenterPtzContinuation(viewModel, deviceId, pTZCenteringParameter, null), 3);
                }
                return;
            default:
                // Unlike variant 0, this branch tolerates a null event; content that is null or
                // FALSE schedules nothing.
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null && bool.booleanValue()) {
                        // The MultiTaskRunnable gets the fragment, mode 4 and the device, and runs
                        // on the main looper after 500 milliseconds, whatever thread handleEvent
                        // ran on.
                        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(cameraPTZFragment, 4, device), 500L);
                    }
                }
                return;
        }
    }

    @Override // jk.Function1
    public final Object invoke(Object obj) {
        // An argument that is not an Event throws ClassCastException in either branch.
        switch (this.variant) {
            case 0:
                handleEvent((Event) obj);
                return Unit.a;
            default:
                handleEvent((Event) obj);
                return Unit.a;
        }
    }
}
