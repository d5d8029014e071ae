/*
 * Reads a device's image-quality preset from the repository and turns it into an ImageQualityState
 * for the camera settings screen. Both public methods share one private call that maps the service
 * response to either a raw Response state or an ApiError. They then convert the preset's string
 * values into ServiceRequest entries, and from those into labelled ImagePresetItem objects. The
 * label set depends on the model id, and one specific model gets the 5g_router string resources.
 * fetchCurrentPreset returns only the current item, while fetchImagePreset also returns the list
 * of available items.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.support.ServiceRequest
import app.di3.DeviceRepository
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.ImagePresetItem
import com.pelvavio.safieviewer.domain.model.ImageQualityState
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchImagePresetUseCase

class FetchImagePresetUseCaseImpl(
    private val deviceRepository: DeviceRepository
) : FetchImagePresetUseCase {

    /**
     * Pairs this preset with a string resource id for its label. The exact model id match selects
     * the 5g_router strings, and any other model id falls back to the generic ones.
     */
    private fun ServiceRequest.createItem(modelId: String) : ImagePresetItem {
        val label = when(modelId) {
            "kyocera-K5G-C-100A" -> when (this) {
                ServiceRequest.HIGH -> R.string.camera_setting_image_quality_high_5g_router
                ServiceRequest.DEFAULT -> R.string.camera_setting_image_quality_default_5g_router
                ServiceRequest.MIDDLE -> R.string.camera_setting_image_quality_middle_5g_router
                ServiceRequest.LOW -> R.string.camera_setting_image_quality_low_5g_router
            }
            else -> when (this) {
                ServiceRequest.HIGH -> R.string.camera_setting_image_quality_high
                ServiceRequest.DEFAULT -> R.string.camera_setting_image_quality_default
                ServiceRequest.MIDDLE -> R.string.camera_setting_image_quality_middle
                ServiceRequest.LOW -> R.string.camera_setting_image_quality_low
            }
        }
        return ImagePresetItem(this, label)
    }

    /**
     * Returns the intermediate Success.Response state, which the public methods replace with
     * Current or Setting. It never reaches their callers directly.
     */
    private suspend fun getImagePreset(deviceId: String) : ImageQualityState {
        return when (val resp = deviceRepository.getImagePreset(deviceId)) {
            is ServiceResponse.Success -> {
                val data = ImageQualityState.Success.Response(resp.data)
                data
            }
            is ServiceResponse.Error -> {
                // The description is taken from the error body, and it is null when the body
                // cannot be parsed.
                val errorDescription = ServiceResponse.jsonToErrorData(resp.message)?.errorDescription
                val data = ImageQualityState.ApiError(errorDescription)
                data
            }
            is ServiceResponse.Cancel -> {
                // A cancel becomes ApiError with a null description, so callers see it as an error
                // with no text.
                val data = ImageQualityState.ApiError(null)
                data
            }
        }
    }

    override suspend fun fetchCurrentPreset(deviceId: String, modelId: String) : ImageQualityState {
        return when (val result = getImagePreset(deviceId)) {
            is ImageQualityState.Success.Response -> {
                // The current preset string is matched against each ServiceRequest value. An
                // unmatched string becomes an ApiError that includes the unknown value.
                val current = ServiceRequest.values().firstOrNull { it.value == result.preset.current }
                if (current == null) {
                    val errorMessage = "unknown current image preset ${result.preset.current}"
                    ImageQualityState.ApiError(errorMessage)
                } else {
                    val currentItem = current.createItem(modelId)
                    ImageQualityState.Success.Current(currentItem)
                }
            }
            else -> result
        }
    }

    /**
     * 現在の画像プリセット設定とプリセットの一覧を取得
     *
     * @param deviceId カメラのデバイスID
     * @param modelId カメラのモデルID
     * @return [ImageQualityState]
     */
    override suspend fun fetchImagePreset(deviceId: String, modelId: String): ImageQualityState {
        // The current-preset lookup and its error handling match fetchCurrentPreset. Only the
        // returned state differs.
        return when (val result = getImagePreset(deviceId)) {
            is ImageQualityState.Success.Response -> {
                val current = ServiceRequest.values().firstOrNull { it.value == result.preset.current }
                if (current == null) {
                    val errorMessage = "unknown current image preset ${result.preset.current}"
                    ImageQualityState.ApiError(errorMessage)
                } else {
                    // textも追加で返す
                    val currentItem = current.createItem(modelId)
                    // Available values that match no ServiceRequest are dropped silently, unlike
                    // an unmatched current value, which is an error. For example, three available
                    // strings with one unknown give two items, in their original order.
                    val list = result.preset.available.mapNotNull { available -> ServiceRequest.values().firstOrNull { it.value == available } }.map { it.createItem(modelId) }
                    ImageQualityState.Success.Setting(currentItem, list.toList())
                }
            }
            else -> result
        }
    }
}
