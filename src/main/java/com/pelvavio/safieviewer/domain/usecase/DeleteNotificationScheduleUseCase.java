/*
 * Removes one schedule, picked by an int id under a device id, reporting an OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface DeleteNotificationScheduleUseCase {

    Object execute(String _d_id, int scheduleId, Continuation<? super DataAccessResult.OperationResult> continuation);
}
