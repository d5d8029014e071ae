/*
 * Takes only a device id, no preset id, and reports a PTZOperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

public interface DeletePTZPresetHomeUseCase {

    Object execute(String _d_id, Continuation<? super PTZOperationResult> continuation);
}
