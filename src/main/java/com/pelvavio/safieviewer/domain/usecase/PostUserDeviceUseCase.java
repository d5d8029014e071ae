/*
 * Three coroutine calls each report an OperationResult: register and delete by a token id, and
 * execute for a uId and device id pair.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface PostUserDeviceUseCase {

    Object registerPushFcm(String tokenId, Continuation<? super DataAccessResult.OperationResult> continuation);

    Object deletePushFcm(String tokenId, Continuation<? super DataAccessResult.OperationResult> continuation);

    Object execute(String uId, String deviceId, Continuation<? super DataAccessResult.OperationResult> continuation);
}
