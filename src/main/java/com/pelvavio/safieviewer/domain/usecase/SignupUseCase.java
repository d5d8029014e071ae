/*
 * Signs up with an email and password in a suspending call that yields a SignupResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.SignupResult;

public interface SignupUseCase {
    Object execute(String email, String password, Continuation<? super SignupResult> continuation);
}
