/*
 * Yields a CameraCaptureState for a device id and a long gid, the same pair
 * ActionPhotoUseCase.createCapture takes.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.CameraCaptureState;

public interface FetchDeviceSnapshotUseCase {

    Object execute(String deviceId, long gid, Continuation<? super CameraCaptureState> continuation);
}
