/*
 * Base view model for photo capture, built on androidx.lifecycle.u0_2 with an ActionPhotoUseCase.
 * Each of its three capture methods passes the caller's continuation and the context from
 * com.bumptech.glide.d_2.D(this).q() to CoroutineHelpers.runOn. The lambda it supplies calls a
 * top-level coroutine function on this view model, and runOn's return value goes straight back to
 * the caller.
 */
package app.camera;

import android.content.Context;

import app.coroutines.CoroutineHelpers;
import com.pelvavio.safieviewer.domain.model.CameraCaptureState;
import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase;

import kotlin.coroutines.Continuation;

public abstract class PhotoActionViewModel extends androidx.lifecycle.u0_2 {

    public CameraCaptureState.CaptureSuccess.Captured capturedResult;
    public final ActionPhotoUseCase useCase;

    public PhotoActionViewModel(ActionPhotoUseCase actionPhotoUseCase) {
        this.useCase = actionPhotoUseCase;
    }

    public final Object captureAndSave(String id, Context context, Continuation continuation) {
        // The lambda ignores its first argument s and hands its own continuation k to the
        // coroutine, not the caller's.
        return CoroutineHelpers.runOn(continuation, com.bumptech.glide.d_2.D(this).q(), (kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object>) (s, k) -> SaveCaptureCoroutineKt.saveCaptureCoroutine(this, id, context, k));
    }

    public final Object captureWithDuration(String id, long duration, Continuation continuation) {
        return CoroutineHelpers.runOn(continuation, com.bumptech.glide.d_2.D(this).q(), (kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object>) (s, k) -> CreateCaptureCoroutineKt.createCaptureCoroutine(this, id, duration, k));
    }

    public final Object captureWithLabel(String label, Continuation continuation) {
        return CoroutineHelpers.runOn(continuation, com.bumptech.glide.d_2.D(this).q(), (kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object>) (s, k) -> CreateSnapShotCoroutineKt.createSnapShotCoroutine(this, label, k));
    }
}
