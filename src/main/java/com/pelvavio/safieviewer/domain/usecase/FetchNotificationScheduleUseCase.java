/*
 * Loads a list of NotificationSchedule for one deviceUid inside a FetchResult, with no paging
 * arguments.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.NotificationSchedule;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.util.List;

public interface FetchNotificationScheduleUseCase {

    Object execute(String deviceUid, Continuation<? super DataAccessResult.FetchResult<List<NotificationSchedule>>> continuation);
}
