/*
 * Submits an order string for a device and user pair in a coroutine call, reporting an
 * OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface ChangeDeviceOrderUseCase {

    Object execute(String _d_id, String _u_id, String order, Continuation<? super DataAccessResult.OperationResult> continuation);
}
