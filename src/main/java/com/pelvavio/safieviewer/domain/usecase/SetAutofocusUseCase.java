/*
 * Requests autofocus for one device ID in a suspending call that yields an operation result.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface SetAutofocusUseCase {
    Object execute(String deviceId, Continuation<? super DataAccessResult.OperationResult> continuation);
}
