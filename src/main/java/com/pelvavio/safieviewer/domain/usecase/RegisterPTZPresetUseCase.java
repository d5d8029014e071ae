/*
 * Saves a pan, tilt, zoom and mode as a preset for an API key; updateExecute takes the same values
 * plus the int id of the preset to change.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

public interface RegisterPTZPresetUseCase {

    Object execute(String apiKey, float pan, float tilt, float zoom, String mode, Continuation<? super PTZOperationResult> continuation);

    Object updateExecute(String apiKey, float pan, float tilt, float zoom, String mode, int presetId, Continuation<? super PTZOperationResult> continuation);
}
