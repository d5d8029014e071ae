/*
 * Takes an email and reports a PasswordResetResult rather than a DataAccessResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PasswordResetResult;

public interface PasswordResetUseCase {

    Object execute(String email, Continuation<? super PasswordResetResult> continuation);
}
