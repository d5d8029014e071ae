/*
 * Sends a zoom request for one camera through the PTZ repository and turns the response into a
 * PTZOperationResult. If the result asks for a token refresh, it calls the refresh use case and,
 * on success, runs itself again from the start. A refresh that fails with InvalidTokenError, or a
 * result that needs a logout, clears the session with the login screen requested before returning.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.usecase.ChangePTZPresetHomePositionUseCase
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import app.di3.AppSettingsRepository
import app.di3.PtzRepository

/**
 * [ChangePTZPresetHomePositionUseCase]のデフォルト実装
 */
class ChangePTZPresetHomePositionUseCaseImpl(

    private val appSettingsRepository: AppSettingsRepository,

    private val ptzRepository: PtzRepository,

    private val refreshTokenUseCase: RefreshTokenUseCase

) : ChangePTZPresetHomePositionUseCase {

    override suspend fun execute(cameraId: String, zoom: Int, durationInSeconds: Int): PTZOperationResult {

        // The last argument is durationInSeconds multiplied by 60, so a value of 3 is sent as 180.
        val response = ptzRepository.setZoom(cameraId, zoom, durationInSeconds * 60)

        val result = PTZOperationResult.responseToPTZOperationResult(response)

        // The checks run in a fixed order: OK first, then token refresh, then logout, and any
        // other result is returned unchanged.
        if (result is PTZOperationResult.Ok.OK) {
            // OK
        } else if (result.isNeedTokenRefresh()) {

            val refreshTokenResult = refreshTokenUseCase.execute()

            // Only Success retries; any refresh result other than Success or InvalidTokenError
            // becomes Cancel and leaves the session alone.
            when (refreshTokenResult) {
                is RefreshTokenResult.Success -> {
                    // トークン更新後に再度実行
                    return execute(cameraId, zoom, durationInSeconds)
                }
                is RefreshTokenResult.InvalidTokenError -> {
                    appSettingsRepository.clearSession(isNeedLoginScreen = true)
                    return PTZOperationResult.InvalidTokenError.INSTANCE
                }
                else -> {
                    return PTZOperationResult.Cancel.INSTANCE
                }
            }

        } else if (result.isNeedLogout()) {
            appSettingsRepository.clearSession(isNeedLoginScreen = true)
            return result
        } else {
            // NG
            return result
        }

        // Reached only from the OK branch, because every other branch returns early.
        return result
    }
}
