/*
 * Reads the PTZ status of a device, maps it through
 * PTZOperationResult.responseToPTZOperationResult, and returns an OK result as is. Other results
 * are returned unless they ask for a token refresh, and the session is cleared first when they ask
 * for a logout. A refresh that succeeds repeats the whole call. An invalid token clears the
 * session.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.usecase.DeletePTZPresetHomeUseCase
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import app.di3.AppSettingsRepository
import app.di3.PtzRepository

class DeletePTZPresetHomeUseCaseImpl(
    private val appSettingsRepository: AppSettingsRepository,
    private val ptzRepository: PtzRepository,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : DeletePTZPresetHomeUseCase {
    override suspend fun execute(deviceId: String): PTZOperationResult {
        val result = ptzRepository.getPtzStatus(deviceId)
        val operationResult = PTZOperationResult.responseToPTZOperationResult(result)
        when (operationResult) {
            is PTZOperationResult.Ok.OK -> {
                return operationResult
            }
            else -> {
                // A result can ask for a logout without a refresh. Only results flagged for a
                // refresh reach the refresh step below.
                if (!operationResult.isNeedTokenRefresh) {
                    if (operationResult.isNeedLogout) {
                        appSettingsRepository.clearSession(true)
                    }

                    return operationResult
                }
            }
        }

        val refreshTokenResult = refreshTokenUseCase.execute()
        when (refreshTokenResult) {
            is RefreshTokenResult.Success -> {
                return execute(deviceId)
            }

            is RefreshTokenResult.InvalidTokenError -> {
                appSettingsRepository.clearSession(true)
                return PTZOperationResult.InvalidTokenError.INSTANCE
            }

            else -> {
                // Every refresh outcome other than Success and InvalidTokenError, not only a
                // cancel, is reported as Cancel.
                return PTZOperationResult.Cancel.INSTANCE
            }
        }
    }
}
