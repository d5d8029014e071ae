/*
 * Queries PTZ for one API key and reports a PTZOperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

public interface FetchPTZUseCase {

    Object execute(String dApiKey, Continuation<? super PTZOperationResult> continuation);
}
