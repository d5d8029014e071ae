/*
 * Applies a whole NotificationSettings object in one suspending call that yields an operation
 * result instead of fetched data.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface SetNotificationSettingUseCase {
    Object execute(NotificationSettings settings, Continuation<? super DataAccessResult.OperationResult> continuation);
}
