/*
 * Models an image quality request outcome: a raw preset, the current item alone, the current item
 * with the available choices, or an API error with an optional description.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.ImagePreset

sealed class ImageQualityState {
    sealed class Success: ImageQualityState() {
        data class Response(val preset: ImagePreset): Success()
        data class Current(val current: ImagePresetItem): Success()
        data class Setting(
            val current: ImagePresetItem,
            val available: List<ImagePresetItem>
        ): Success()
    }
    data class ApiError(val errorDescription: String?): ImageQualityState()
}
