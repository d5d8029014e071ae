/*
 * Two login paths both yield LoginResult: email, password and captcha token, or mail, password and
 * backup code.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.LoginResult;

public interface LoginUseCase {

    Object execute(String email, String password, String captchaToken, Continuation<? super LoginResult> continuation);
    Object executeByBackupCode(String mail, String password, String backupCode, Continuation<? super LoginResult> continuation);
}
