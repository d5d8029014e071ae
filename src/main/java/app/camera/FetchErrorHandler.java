/*
 * Coroutine exception handler for the camera view model, with a kind number that picks the
 * reaction. Kinds 0 to 3 log which event or latest load failed and reset the view model's
 * event-fetch-started flag to false. Any other kind prints the stack trace and posts an ApiError
 * state built from the exception message into the thumbnail live data.
 */
package app.camera;

import android.util.Log;

import com.pelvavio.safieviewer.domain.model.InstallationState;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FetchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final CameraViewModel owner;

    public FetchErrorHandler(CameraViewModel viewModel, int kind) {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (kind) {
            case 0: Log.w(CameraViewModel.TAG, "failed loadEventCurrentTime", throwable);
                owner.isEventFetchStarted = false;
                break;
            case 1: Log.w(CameraViewModel.TAG, "failed loadEventFirst ", throwable);
                owner.isEventFetchStarted = false;
                break;
            case 2: Log.w(CameraViewModel.TAG, " failed loadEventMore ", throwable);
                owner.isEventFetchStarted = false;
                break;
            case 3: Log.w(CameraViewModel.TAG, "failed loadLatest", throwable);
                owner.isEventFetchStarted = false;
                break;
            default: throwable.printStackTrace();
                // The message passed on is null when the throwable carries none.
                owner.thumbnailLiveData.i(new InstallationState.ApiError(throwable.getMessage()));
        }
    }
}
