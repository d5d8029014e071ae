/*
 * Two argument-free coroutine calls, a validity check and a refresh, both yielding
 * RefreshTokenResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.RefreshTokenResult;

public interface RefreshTokenUseCase {

    Object checkTokenIsValid(Continuation<? super RefreshTokenResult> continuation);

    Object execute(Continuation<? super RefreshTokenResult> continuation);
}
