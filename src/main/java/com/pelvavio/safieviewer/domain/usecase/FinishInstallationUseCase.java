/*
 * Takes one API key and reports only an OperationResult, carrying no data back.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FinishInstallationUseCase {

    Object execute(String dApiKey, Continuation<? super DataAccessResult.OperationResult> continuation);
}
