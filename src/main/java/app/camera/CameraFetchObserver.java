/*
 * Reacts to each camera-fetch result passed in as a one-argument Kotlin function. A success hands
 * the loaded camera to the streaming fragment, and an invalid token goes to the shared
 * invalid-token handling with the stored context. An API error is only logged with its message id.
 */
package app.camera;

import android.content.Context;
import android.util.Log;

import com.pelvavio.safieviewer.domain.model.FetchCameraState;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

import app.util.ContextExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraFetchObserver extends Lambda implements Function1 {
    public final BaseStreamingFragment fragment;
    public final Context context;

    public CameraFetchObserver(BaseStreamingFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        FetchCameraState p1_ = (FetchCameraState) p1;
        // A null state, or any state other than the three checked below, takes no action and falls
        // through to the Unit return.
        if (p1_ != null) {
            if (p1_ instanceof FetchCameraState.Success) {
                fragment.onCameraLoaded(((FetchCameraState.Success) p1_).getCamera());
            } else {
                if (p1_ instanceof FetchCameraState.InvalidToken) {
                    ContextExtensions.handleInvalidToken(context);
                    // This returns early, while the success and API-error branches reach the same
                    // Unit return at the end.
                    return Unit.INSTANCE;
                }
                if (p1_ instanceof FetchCameraState.ApiError) {
                  Log.w("BaseStreamingFragment", "Failed to fetch Camera : " + ((FetchCameraState.ApiError) p1_).toErrorMessageId());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
