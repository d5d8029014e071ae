/*
 * Changes a user's permission on a camera in a suspending call that yields an operation result;
 * the camera ID here is an int.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface SetShareModifyUseCase {
    Object execute(String userId, int cameraId, String permission, Continuation<? super DataAccessResult.OperationResult> continuation);
}
