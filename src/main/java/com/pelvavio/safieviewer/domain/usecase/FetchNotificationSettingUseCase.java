/*
 * Takes no arguments besides the continuation and delivers NotificationSettings inside a
 * FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchNotificationSettingUseCase {

    Object execute(Continuation<? super DataAccessResult.FetchResult<NotificationSettings>> continuation);
}
