/*
 * Sends one captured address string in a coroutine call and reports only an OperationResult, with
 * no payload.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface CreateSupportShareUseCase {

    Object execute(String capturedAddr, Continuation<? super DataAccessResult.OperationResult> continuation);
}
