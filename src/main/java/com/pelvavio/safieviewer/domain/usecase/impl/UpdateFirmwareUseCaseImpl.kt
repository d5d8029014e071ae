/*
 * Calls firmwareRepository.clearSettings for a MAC address and maps the service response to an
 * OperationResult. On success the returned PostResponse is wrapped. When the server reports an
 * expired token, it refreshes the token, fetches the profile, saves both tokens and runs the whole
 * call again. When the token is invalid, or the refresh fails, the session is cleared and
 * "invalid_token" is returned. A cancelled call at any step returns a cancel result.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.UpdateFirmwareUseCase
import app.di3.AppSettingsRepository
import app.di3.FirmwareRepository
import app.di3.UserAuthRepository

/**
 * UpdateFirmwareUseCase実装クラス
 */
class UpdateFirmwareUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val firmwareRepository: FirmwareRepository
) : UpdateFirmwareUseCase {

    override suspend fun execute(macAddress: String): DataAccessResult.OperationResult {
        // The specific Unauthorized and InvalidParameter branches must come before the general
        // Error branch, since when takes the first match.
        when (val dataResult = firmwareRepository.clearSettings(macAddress)) {
            is ServiceResponse.Success -> {
                // The success payload is cast to PostResponse, so any other data type throws a
                // ClassCastException.
                return DataAccessResult.OperationResult.of(dataResult.data as PostResponse)
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(dataResult.message)
                // A null parse result fails both comparisons and falls through to the else branch,
                // which returns the raw message.
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                } else if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                    val refreshToken = appSettingsRepository.getRefreshToken()
                    when(val responseSend = userAuthRepository.refreshToken(refreshToken)){
                        is ServiceResponse.Success -> {
                            val accessTokenNew = responseSend.data.accessToken
                            when(val getTokenResponse = userAuthRepository.fetchProfile(accessTokenNew)) {
                                is ServiceResponse.Success -> {
                                    val tokenInfo = getTokenResponse.data
                                    val refreshTokenNew = responseSend.data.refreshToken
                                    appSettingsRepository.saveTokens(tokenInfo, accessTokenNew,
                                        refreshTokenNew)
                                    // The retry calls execute again, so if the token is reported
                                    // expired again it refreshes once more before retrying.
                                    return execute(macAddress)
                                }
                                is ServiceResponse.Error -> {
                                    // Any failure to fetch the profile with the new token counts
                                    // as an invalid session, just like a failed refresh.
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                                }
                                is ServiceResponse.Cancel ->
                                    return DataAccessResult.OperationResult.cancel()
                            }
                        }
                        is ServiceResponse.Error -> {
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                        }
                        is ServiceResponse.Cancel ->
                            return DataAccessResult.OperationResult.cancel()
                    }
                }
                else {
                    return DataAccessResult.OperationResult.errorOf(dataResult.message)
                }
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(dataResult.message)
                // Bad parameters only clear the session when the body names an invalid token; no
                // refresh is attempted here.
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                } else {
                    return DataAccessResult.OperationResult.errorOf(dataResult.message)
                }
            }
            is ServiceResponse.Error ->
                return DataAccessResult.OperationResult.errorOf(dataResult.message)
            is ServiceResponse.Cancel ->
                return DataAccessResult.OperationResult.cancel()
        }
    }
}
