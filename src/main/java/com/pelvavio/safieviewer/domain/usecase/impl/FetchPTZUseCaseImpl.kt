/*
 * Reads a device's PTZ status and returns it as a PTZOperationResult, mapping the raw response
 * with responseToPTZOperationResult. When the mapped result asks for a token refresh,
 * RefreshTokenUseCase runs, and on success the whole fetch is repeated; an invalid refresh token
 * clears the session.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.PTZStatus
import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchPTZUseCase
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import app.di3.AppSettingsRepository
import app.di3.PtzRepository

class FetchPTZUseCaseImpl(
    private val appSettingsRepository: AppSettingsRepository,
    private val ptzRepository: PtzRepository,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : FetchPTZUseCase {

    override suspend fun execute(deviceId: String): PTZOperationResult {

        val response = ptzRepository.getPtzInfo(deviceId)
        val result = PTZOperationResult.responseToPTZOperationResult(response)
        return when (result) {
            is PTZOperationResult.Ok.OK -> {
                // Ok.OK carries no data itself, so the status is taken from the response, which is
                // read here as a Success.
                PTZOperationResult.Ok.PTZ((response as ServiceResponse.Success<PTZStatus>).data)
            }
            else -> {
                if (result.isNeedTokenRefresh) {

                    // Any refresh outcome other than Success or InvalidTokenError is reported as
                    // Cancel.
                    when (val refreshTokenResult = refreshTokenUseCase.execute()) {
                        is RefreshTokenResult.Success -> {
                            return execute(deviceId)
                        }
                        is RefreshTokenResult.InvalidTokenError -> {
                            appSettingsRepository.clearSession(true)
                            PTZOperationResult.InvalidTokenError.INSTANCE
                        }
                        else -> {
                            PTZOperationResult.Cancel.INSTANCE
                        }
                    }
                } else {
                    // Results that need no refresh are returned unchanged, after the session is
                    // cleared if isNeedLogout is set.
                    if (result.isNeedLogout) appSettingsRepository.clearSession(true)
                    result
                }
            }
        }
    }

}
