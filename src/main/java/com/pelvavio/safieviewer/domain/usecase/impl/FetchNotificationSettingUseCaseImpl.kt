/*
 * Fetches the user's notification settings from userRepository and passes the response to
 * DataAccessResult.resultExecute, which builds the FetchResult using both repositories and a retry
 * callback.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.NotificationSettings
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.usecase.FetchNotificationSettingUseCase
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository

class FetchNotificationSettingUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : FetchNotificationSettingUseCase {

    override suspend fun execute(): DataAccessResult.FetchResult<NotificationSettings?> {
        val result = userRepository.fetchSetting()

        // The retry lambda re-runs execute, so a retry issues a new fetchSetting call; its result
        // and the final value are cast to the types that resultExecute and this method declare.
        return DataAccessResult.resultExecute(
            DataAccessResult.Companion.ClassType.FETCH_RESULT,
            userAuthRepository = userAuthRepository,
            appSettingsRepository = appSettingsRepository,
            response = result,
            retry = { execute() as DataAccessResult<NotificationSettings> }
        ) as DataAccessResult.FetchResult<NotificationSettings?>
    }
}
