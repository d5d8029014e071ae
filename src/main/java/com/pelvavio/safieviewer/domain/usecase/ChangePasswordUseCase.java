/*
 * Sends old, new and confirmation passwords with a captcha token in one coroutine call, reporting
 * an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface ChangePasswordUseCase {

    Object execute(String oldPassword, String newPassword, String confirmPassword, String captchaToken, Continuation<? super DataAccessResult.OperationResult> continuation);
}
