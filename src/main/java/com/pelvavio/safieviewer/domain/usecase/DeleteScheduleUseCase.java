/*
 * Deletes a schedule named by API key and resource number, with no schedule id, reporting an
 * OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface DeleteScheduleUseCase {

    Object execute(String dApiKey, int dResourceNumber, Continuation<? super DataAccessResult.OperationResult> continuation);
}
