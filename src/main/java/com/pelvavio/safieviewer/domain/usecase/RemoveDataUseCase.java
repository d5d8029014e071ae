/*
 * Takes one totpCode string and reports an OperationResult through the continuation.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface RemoveDataUseCase {

    Object execute(String totpCode, Continuation<? super DataAccessResult.OperationResult> continuation);
}
