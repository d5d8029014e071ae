/*
 * Implements ActionPhotoUseCase by handing capture creation to FetchDeviceSnapshotUseCase and
 * saving to SaveCaptureUseCase, while sending the snapshot request itself through the injected
 * repository as a DeviceRemoteService. A failed snapshot response becomes
 * CameraSnapshotState.ApiError carrying a ViewAction: an invalid-token error gets a
 * LazyDismissAction, and any other error gets an ErrorToastAction with no extra argument.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.content.Context
import app.di3.DeviceRepository2
import app.errorui.ErrorToastAction
import app.errorui.LazyDismissAction
import app.errorui.ViewAction
import app.remote.DeviceRemoteService
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceSnapshotUseCase
import com.pelvavio.safieviewer.domain.usecase.SaveCaptureUseCase

class ActionPhotoUseCaseImpl(
    private val snapshotRepository : DeviceRepository2,
    private val fetchDeviceSnapshotUseCase: FetchDeviceSnapshotUseCase,
    private val saveCaptureUseCase: SaveCaptureUseCase,
) : ActionPhotoUseCase {

    override suspend fun createCapture(
        cameraId: String,
        liveCaptureExpired: Long
    ): CameraCaptureState = fetchDeviceSnapshotUseCase.execute(cameraId, liveCaptureExpired)

    override suspend fun createSnapShot(
        deviceId: String
    ): CameraSnapshotState {
        // The cast requires the injected DeviceRepository2 to be a DeviceRemoteService; any other
        // implementation throws ClassCastException here.
        val response = (snapshotRepository as DeviceRemoteService).createSnapShot(deviceId)
        response.error?.let { error ->
            val action: ViewAction =
                if (error.apiErrorResult.isInvalidTokenError()) {
                    LazyDismissAction(error.apiErrorResult)
                } else {
                    ErrorToastAction(error.apiErrorResult, null)
                }
            // The early return means Success is reached only when response.error is null.
            return CameraSnapshotState.ApiError(action)
        }
        return CameraSnapshotState.Success
    }

    override suspend fun saveCapture(
        capture: CameraCaptureState.CaptureSuccess.Captured,
        originalFileName: String,
        context: Context
    ): Boolean = saveCaptureUseCase.execute(capture, originalFileName, context)
}
