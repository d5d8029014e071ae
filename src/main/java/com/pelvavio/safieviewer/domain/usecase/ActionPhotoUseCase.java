/*
 * Declares camera photo actions as coroutine calls keyed by a device id: a snapshot, a capture,
 * and saving a captured result.
 */
package com.pelvavio.safieviewer.domain.usecase;

import android.content.Context;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.CameraCaptureState;
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState;

public interface ActionPhotoUseCase {
    Object createSnapShot(String deviceId, Continuation<? super CameraSnapshotState> continuation);
    Object createCapture(String deviceId, long gid, Continuation<? super CameraCaptureState> continuation);
    /**
     * Accepts only the Captured branch of CaptureSuccess, so the caller needs a successful capture
     * first; the Boolean reports the save.
     */
    Object saveCapture(CameraCaptureState.CaptureSuccess.Captured captureModel, String deviceId, Context context, Continuation<? super Boolean> continuation);
}
