/*
 * Sets a camera's notification schedule from a date range, a start and end time, and a repeat
 * cycle, in one suspending call.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.NotificationCreateResult;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface SetNotificationScheduleUseCase {
    /**
     * Hours and minutes come as separate ints, and the fetched result carries a
     * NotificationCreateResult.
     */
    Object execute(
        String cameraId,
        String startDate,
        String endDate,
        int startHour,
        int startMinute,
        int endHour,
        int endMinute,
        String repeatCycle,
        Continuation<? super DataAccessResult.FetchResult<NotificationCreateResult>> continuation
    );
}
