/*
 * Downloads a camera snapshot for a device at a given timestamp on the injected dispatcher and
 * decodes it into a bitmap for a captured state, or maps an API error to a view action. The first
 * attempt reads the whole body into a byte array and keeps those bytes in the result. If that runs
 * out of memory, the request is sent again and the bitmap is decoded straight from the response
 * stream, so no byte array is kept.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.graphics.BitmapFactory
import android.util.Log
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceSnapshotUseCase
import app.errorui.ApiErrorMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LogUtils
import okhttp3.ResponseBody
import app.di3.DeviceRepository2

class FetchDeviceSnapshotUseCaseImpl(

    private val snapshotRepository: DeviceRepository2,

    private val dispatcher: CoroutineDispatcher
) : FetchDeviceSnapshotUseCase {

    override suspend fun execute(deviceId: String, timestamp: Long): CameraCaptureState {

        return withContext(dispatcher) {
            // The tag is used only by the warning logged when the first attempt runs out of
            // memory.
            val tag = LogUtils.methodTag(TAG, "#execute")
            try {

                val response = snapshotRepository.getDeviceSnapShot(deviceId, timestamp)
                val error = response.error
                if (error != null) {
                    val viewAction = ApiErrorMapper.toViewAction(error.apiErrorResult)
                    return@withContext CameraCaptureState.ApiError(viewAction)
                } else {
                    // Only OutOfMemoryError is caught, so a failed cast here or an IO error while
                    // reading the bytes propagates to the caller.
                    val responseBody = response.success as ResponseBody
                    // The bytes are both decoded and kept as captureByteArray, so the image sits
                    // in memory as raw bytes and as a bitmap at once.
                    val data = responseBody.bytes()
                    val bitmap =
                        BitmapFactory.decodeByteArray(data, 0, data.size)
                    val cameraState = CameraCaptureState.CaptureSuccess.Captured(
                        capture = bitmap,
                        captureByteArray = data,
                        capturingTime = timestamp
                    )
                    return@withContext cameraState
                }
            } catch (e: OutOfMemoryError) {
                // Fetch again and decode straight from the stream without keeping the bytes.
                Log.w(tag, "failed FetchDeviceSnapshot", e)
                // This is a second network request for the same device and timestamp, so its error
                // field is checked again before the body is used.
                val response = snapshotRepository.getDeviceSnapShot(deviceId, timestamp)
                val error = response.error
                if (error != null) {
                    val viewAction = ApiErrorMapper.toViewAction(error.apiErrorResult)
                    return@withContext CameraCaptureState.ApiError(viewAction)
                } else {
                    val responseBody = response.success as ResponseBody
                    val stream = responseBody.source().inputStream()
                    // use closes the response body once decoding finishes; if decodeStream returns
                    // null, the !! below throws a NullPointerException.
                    val bitmap = responseBody.use { BitmapFactory.decodeStream(stream) }
                    // captureByteArray is null on this path, so consumers get only the bitmap.
                    return@withContext CameraCaptureState.CaptureSuccess.Captured(
                        capture = bitmap!!,
                        captureByteArray = null,
                        capturingTime = timestamp
                    )
                }
            }
        }
    }

    companion object {
        private val TAG = FetchDeviceSnapshotUseCaseImpl::class.java.simpleName
    }
}
