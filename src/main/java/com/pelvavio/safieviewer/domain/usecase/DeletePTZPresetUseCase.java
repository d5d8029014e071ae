/*
 * Removes one preset, chosen by an int id on a device, reporting a PTZOperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

public interface DeletePTZPresetUseCase {

    Object execute(String _d_id, int presetId, Continuation<? super PTZOperationResult> continuation);
}
