/*
 * Models the result of fetching a camera as a sealed set of states: success with the camera,
 * invalid token, or an API error with an optional description. errorState turns a raw error string
 * into a state, and ApiError.toErrorMessageId maps the description to a string resource, falling
 * back to a generic failure message.
 */
package com.pelvavio.safieviewer.domain.model

import app.support.ErrorMessageMapper

import android.util.Log

import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.ErrorData

/**
 * カメラ情報の取得結果を表します
 */
sealed class FetchCameraState {

    data class Success(
        val camera: PelvavioCamera,
        @Suppress("CanBeParameter") val callBackId: Int = 0,
    ) : FetchCameraState()

    object InvalidToken : FetchCameraState()

    data class ApiError(
        val errorDescription: String?,
    ) : FetchCameraState() {

        fun toErrorMessageId(): Int {
            return when (errorDescription) {
                null -> R.string.camera_viewer_failed_device_camera
                else -> {
                    // The return inside also exits toErrorMessageId with the mapped ID, so only an
                    // unmapped description reaches the log and the fallback.
                    ErrorMessageMapper.messageIdOf(errorDescription)?.also {
                        return it
                    }
                    Log.w(
                        "$TAG#toErrorMessageId",
                        "unknown error description $errorDescription"
                    )
                    R.string.camera_viewer_failed_device_camera
                }
            }
        }
    }

    companion object {

        private const val TAG = "FetchCameraState"

        fun errorState(errorMessage: String): FetchCameraState {
            // Only the exact string invalid_token gives InvalidToken; anything else is parsed as
            // JSON error data, and a failed parse gives ApiError(null), which maps to the generic
            // message.
            return when (errorMessage) {
                "invalid_token" -> {
                    FetchCameraState.InvalidToken
                }
                else -> {
                    Log.w(
                        "$TAG#errorState",
                        "Failed to fetch DeviceStatus: $errorMessage"
                    )
                    when (val errorData: ErrorData? = ServiceResponse.jsonToErrorData(errorMessage)) {
                        null -> FetchCameraState.ApiError(null)
                        else -> FetchCameraState.ApiError(errorData.errorDescription)
                    }
                }
            }
        }
    }
}
