/*
 * Two coroutine reads return ImageQualityState: one for a given preset id, one for the current
 * preset keyed by API key and user id.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.ImageQualityState;

public interface FetchImagePresetUseCase {

    Object fetchImagePreset(String dApiKey, String presetId, Continuation<? super ImageQualityState> continuation);

    Object fetchCurrentPreset(String dApiKey, String _u_id, Continuation<? super ImageQualityState> continuation);
}
