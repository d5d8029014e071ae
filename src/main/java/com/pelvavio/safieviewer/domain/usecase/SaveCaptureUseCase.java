/*
 * Saves a successful camera capture under a caller-given file name in a suspending call whose
 * Boolean result reaches the continuation.
 */
package com.pelvavio.safieviewer.domain.usecase;

import android.content.Context;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.CameraCaptureState;

public interface SaveCaptureUseCase {
    Object execute(CameraCaptureState.CaptureSuccess captureSuccess, String fileName, Context context, Continuation<? super Boolean> continuation);
}
