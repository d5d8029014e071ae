/*
 * Sends pan/tilt/zoom and centering requests for a camera through the PTZ repository and turns
 * each response into a PTZOperationResult. Both methods follow the same steps after the call. An
 * OK result is returned. A result that needs a token refresh calls the refresh use case and, on
 * success, runs the same method again with the same arguments. InvalidTokenError from the refresh,
 * or a result that needs a logout, clears the session with the login screen requested. Any other
 * refresh outcome returns Cancel.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.usecase.ChangePTZUseCase
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import app.di3.AppSettingsRepository
import app.di3.PtzRepository

/**
 * [ChangePTZUseCase]のデフォルト実装
 */
class ChangePTZUseCaseImpl(
    private val appSettingsRepository: AppSettingsRepository,

    private val ptzRepository: PtzRepository,

    private val refreshTokenUseCase: RefreshTokenUseCase

) : ChangePTZUseCase {

    override suspend fun execute(
        cameraId: String,
        pan: Float?,
        tilt: Float?,
        zoom: Float?
    ): PTZOperationResult {

        // The nullable pan, tilt and zoom values are passed to the repository exactly as the
        // caller gave them.
        val response = ptzRepository.setPanTiltZoom(cameraId, pan, tilt, zoom)

        val result = PTZOperationResult.responseToPTZOperationResult(response)

        if (result is PTZOperationResult.Ok.OK) {
            // OK
        } else if (result.isNeedTokenRefresh()) {

            val refreshTokenResult = refreshTokenUseCase.execute()

            // A successful refresh calls execute again, so the new call maps and checks a fresh
            // response, and it refreshes again if that response also asks for it.
            when (refreshTokenResult) {
                is RefreshTokenResult.Success -> {
                    // トークン更新後に再度実行
                    return execute(cameraId, pan, tilt, zoom)
                }
                is RefreshTokenResult.InvalidTokenError -> {
                    // The session is cleared before InvalidTokenError is returned, so the caller
                    // receives the error after the login screen has already been requested.
                    appSettingsRepository.clearSession(isNeedLoginScreen = true)
                    return PTZOperationResult.InvalidTokenError.INSTANCE
                }
                else -> {
                    return PTZOperationResult.Cancel.INSTANCE
                }
            }

        } else if (result.isNeedLogout()) {
            // A logout result is returned as it is, but only after the session has been cleared.
            appSettingsRepository.clearSession(isNeedLoginScreen = true)
            return result

        } else {
            // NG
            return result
        }

        // Only the OK branch falls through to here.
        return result
    }

    override suspend fun executeCentering(
        cameraId: String,
        x: Float,
        y: Float
    ): PTZOperationResult {

        // The x and y values go to the repository's center call unchanged.
        val response = ptzRepository.center(cameraId, x, y)

        val result = PTZOperationResult.responseToPTZOperationResult(response)

        if (result is PTZOperationResult.Ok.OK) {
            // OK
        } else if (result.isNeedTokenRefresh()) {

            val refreshTokenResult = refreshTokenUseCase.execute()

            // The refresh handling matches execute, except that the retry calls executeCentering
            // with the original x and y.
            when (refreshTokenResult) {
                is RefreshTokenResult.Success -> {
                    // トークン更新後に再度実行
                    return executeCentering(cameraId, x, y)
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

        // Reached only when the centering result is OK.
        return result
    }
}
