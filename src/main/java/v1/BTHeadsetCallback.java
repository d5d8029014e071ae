/*
 * Sits in a coroutine context and receives a launch's uncaught failure, writing one warning with
 * the throwable under CameraViewModel.TAG; the kind picks only the message.
 */
package v1;

import android.util.Log;

import app.camera.CameraViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of the camera view model's launches; the kind names the launch whose failure
 * is logged. Failures are logged only, never rethrown.
 */
public final class BTHeadsetCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public BTHeadsetCallback(int kind) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this element when
        // they look up their exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (kind) {
            case 1: Log.w(CameraViewModel.TAG, "failed fetchDeviceStatus", throwable);
                break;
            case 3: Log.w(CameraViewModel.TAG, "failed setPlaySpeed", throwable);
                break;
            case 4: Log.w(CameraViewModel.TAG, "failed seekToTime", throwable);
                break;
            case 5: Log.w(CameraViewModel.TAG, "failed fetchNextEvents", throwable);
                break;
            case 6: Log.w(CameraViewModel.TAG, "failed fetchPlaybackUrl", throwable);
                break;
            // Takes every kind not listed above, such as 0 or 2, so those failures are all logged
            // as fetchSnapshot.
            default: Log.w(CameraViewModel.TAG, "failed fetchSnapshot", throwable);
        }
    }
}
