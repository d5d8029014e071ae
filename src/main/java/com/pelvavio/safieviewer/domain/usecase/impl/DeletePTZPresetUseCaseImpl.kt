/*
 * Sends a preset request for the given camera and preset id through the PTZ repository and turns
 * the raw response into a PTZOperationResult. An OK result is returned as is. Any other result
 * either starts a token refresh followed by a fresh call of execute, or is returned after the
 * session is cleared when a logout is needed and a "preset not found" error is swapped for
 * FailedDeletePreset. The only shared state is the session in appSettingsRepository, which is
 * cleared on a logout demand or when the refresh reports an invalid token.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.PtzRepository
import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.DeletePTZPresetUseCase
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase

class DeletePTZPresetUseCaseImpl(
    private val appSettingsRepository: AppSettingsRepository,
    private val ptzRepository: PtzRepository,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : DeletePTZPresetUseCase {
    /**
     * Only an UndefinedError can match, and only when its message parses to error data whose
     * errorDescription is exactly "invalid presetid: not found". Every other result type, a
     * message that yields null error data, or any other description gives false.
     */
    private fun isPresetIdNotFoundError(result: PTZOperationResult): Boolean {
        return when (result) {
            is PTZOperationResult.UndefinedError -> {
                when (ServiceResponse.jsonToErrorData(result.message)?.errorDescription) {
                    "invalid presetid: not found" -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    override suspend fun execute(cameraId: String, presetId: Int): PTZOperationResult {
        val response = ptzRepository.setPreset(cameraId, presetId).let {
            PTZOperationResult.responseToPTZOperationResult(it)
        }
        return when (response) {
            is PTZOperationResult.Ok.OK -> {
                response
            }
            else -> when (response.isNeedTokenRefresh()) {
                false -> {
                    when (response.isNeedLogout()) {
                        true -> {
                            // The session is cleared, but the same error still goes on to the
                            // not-found check below and is then returned.
                            appSettingsRepository.clearSession(true)
                        }
                        false -> {}
                    }
                    when (isPresetIdNotFoundError(response)) {
                        // For example, an UndefinedError with description "invalid presetid: not
                        // found" becomes FailedDeletePreset.INSTANCE, while any other failure is
                        // returned unchanged.
                        true -> PTZOperationResult.FailedDeletePreset.INSTANCE
                        false -> response
                    }
                }
                true -> {
                    // Refresh the token and retry the request
                    when (val refreshResponse = refreshTokenUseCase.execute()) {
                        is RefreshTokenResult.Success -> {
                            // After a successful refresh the whole method runs again from the
                            // start, so the request is sent once more. If that call asks for a
                            // refresh again, another refresh round follows.
                            execute(cameraId, presetId)
                        }
                        else -> when (refreshResponse) {
                            is RefreshTokenResult.InvalidTokenError -> {
                                // Only InvalidTokenError from the refresh ends the session. Every
                                // other non-success refresh result maps to Cancel and leaves the
                                // session untouched.
                                appSettingsRepository.clearSession(true)
                                PTZOperationResult.InvalidTokenError.INSTANCE
                            }
                            else -> PTZOperationResult.Cancel.INSTANCE
                        }
                    }
                }
            }
        }
    }
}
