/*
 * Sends updated notification settings through the user repository and turns the response into an
 * operation result. It does this by handing the response, both auth-related repositories and a
 * retry callback to DataAccessResult.resultExecute.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.NotificationSettings
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.usecase.SetNotificationSettingUseCase
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository

class SetNotificationSettingUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : SetNotificationSettingUseCase {
    override suspend fun execute(notificationSettings: NotificationSettings): DataAccessResult.OperationResult {
        // The update request runs when the response argument is evaluated, before resultExecute is
        // entered. retry reruns execute with the same settings, issuing a fresh update. Either
        // cast throws ClassCastException if resultExecute yields another type.
        return DataAccessResult.resultExecute(
            type = DataAccessResult.Companion.ClassType.OPERATION_RESULT,
            userAuthRepository = userAuthRepository,
            appSettingsRepository = appSettingsRepository,
            response = userRepository.updateNotificationSettings(notificationSettings),
            retry = {
                execute(
                    notificationSettings,
                ) as DataAccessResult<PostResponse>
            }
        ) as DataAccessResult.OperationResult
    }
}
