/*
 * Takes device and share ids as strings, unlike the int share id of DeleteShareUseCase, and
 * reports an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface DeleteShareSuspendedUseCase {

    Object execute(String deviceId, String shareId, Continuation<? super DataAccessResult.OperationResult> continuation);
}
