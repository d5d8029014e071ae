/*
 * Acts on one preset id of a device resource, found by API key and resource number, yielding a
 * PTZOperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

public interface ChangePTZPresetHomePositionUseCase {

    Object execute(String dApiKey, int dResourceNumber, int presetId, Continuation<? super PTZOperationResult> continuation);
}
