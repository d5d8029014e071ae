/*
 * Runs one deferred camera pan-tilt-zoom action chosen by kind, casting target and argument to the
 * types that kind expects. Kind 4 launches a coroutine on the PTZ view model's scope that runs
 * fetchPtzRoutine for a device's id, kind 5 sends a PTZ command for a device id string, and any
 * other kind throws IllegalStateException.
 */
package app.runtime;


import app.ptz.FetchPtzRoutineKt;
import app.ptz.PtzViewModel;
import checks.ParamChecks;
import coroutines.CoroutineLauncher;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;


public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object argumentRef = this.argument;
        Object targetRef = this.target;
        switch (taskKind) {
            case 4:
                CameraPTZFragment cameraPTZFragment = (CameraPTZFragment) targetRef;
                Device device = (Device) argumentRef;
                // Both references are checked before use; a target or argument of the wrong type
                // for this kind has already failed at the cast above with ClassCastException.
                ParamChecks.checkNotNull("", cameraPTZFragment);
                ParamChecks.checkNotNull("$device", device);
                PtzViewModel viewModel = cameraPTZFragment.getViewModel();
                String deviceId = device.getDeviceId();
                // getClass() here only forces a NullPointerException when the view model is null,
                // before the id check and the launch.
                viewModel.getClass();
                ParamChecks.checkNotNull("deviceId", deviceId);
                // The lambda ignores its scope argument and captures viewModel and deviceId, so
                // the fetch uses the values read when run() executed.
                CoroutineLauncher.launch(viewModel.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> FetchPtzRoutineKt.fetchPtzRoutine(viewModel, deviceId, continuation), 3);
                return;
            case 5:
                PTZControlFragment pTZControlFragment = (PTZControlFragment) targetRef;
                String commandDeviceId = (String) argumentRef;
                int mode = PTZControlFragment.INITIAL_INDEX;
                ParamChecks.checkNotNull("", pTZControlFragment);
                ParamChecks.checkNotNull("$deviceId", commandDeviceId);
                pTZControlFragment.sendPtzCommand(commandDeviceId);
                return;
            // The shipped class also held the date-time picker's and the barcode scanner's own
            // runnables and a task-completion runnable (kinds 2, 3 and the rest); those libraries
            // run their own copies, and the app posts only kinds 4 and 5.
            default:
                // The message carries the unknown kind, for example kind 2 gives
                // "MultiTaskRunnable kind 2".
                throw new IllegalStateException("MultiTaskRunnable kind " + taskKind);
        }
    }
}
