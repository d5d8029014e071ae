/*
 * Sends a new email address in a coroutine call and reports the outcome as an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface ChangeMailAddressUseCase {

    Object execute(String newEmail, Continuation<? super DataAccessResult.OperationResult> continuation);
}
