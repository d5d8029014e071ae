/*
 * Fetches a DeviceEventSetting through deviceRepository.getDeviceHistory and maps the
 * ServiceResponse onto a DataAccessResult.FetchResult. Error bodies from InvalidParameter and
 * Unauthorized responses are parsed into ErrorData. An "invalid_token" code clears the session
 * through appSettingsRepository. An expired token is refreshed with the stored refresh token and
 * then checked with fetchProfile. The new tokens are saved, and execute runs again with the same
 * params. Any error during the refresh or profile step ends with the session cleared and
 * "invalid_token", and a cancel at any step becomes cancel().
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

import com.pelvavio.safieviewer.data.model.DeviceEventSetting
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceEventSettingUseCase

/**
 * Implementation of [FetchDeviceEventSettingUseCase].
 */
class FetchDeviceEventSettingUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : FetchDeviceEventSettingUseCase {

    override suspend fun execute(params: String): DataAccessResult.FetchResult<DeviceEventSetting> {
        // The order of branches matters: InvalidParameter and Unauthorized must precede the
        // catch-all ServiceResponse.Error, or they would never be chosen.
        return when (val response: ServiceResponse<DeviceEventSetting> = deviceRepository.getDeviceHistory(params)) {
            is ServiceResponse.Success -> DataAccessResult.FetchResult.of(response.data)

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // A null errorData makes the check below false, so the original message is
                // returned.
                val errorData: ErrorData? = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.FetchResult.errorOf("invalid_token")
                } else {
                    DataAccessResult.FetchResult.errorOf(response.message)
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData: ErrorData? = ServiceResponse.jsonToErrorData(response.message)
                // An "invalid_token" body ends the call here and never reaches the refresh path.
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                }
                // Both fields must match exactly for the refresh path to run. If either differs,
                // or errorData is null, the response message is returned as the error.
                if (errorData?.error != "expired-token" || errorData?.errorDescription != "expired token") {
                    return DataAccessResult.FetchResult.errorOf(response.message)
                }

                // Expired access token: refresh it, store the new tokens and retry
                val loginResponse: ServiceResponse<Login> =
                    userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                // The non-success branches return from execute directly, so the code below always
                // has a refreshed Login.
                val login: Login = when (loginResponse) {
                    is ServiceResponse.Success -> loginResponse.data
                    is ServiceResponse.Error -> {
                        appSettingsRepository.clearSession(true)
                        return DataAccessResult.FetchResult.errorOf("invalid_token")
                    }
                    is ServiceResponse.Cancel -> return DataAccessResult.FetchResult.cancel()
                }

                // The profile request validates the refreshed access token, and the tokens are
                // stored only if it succeeds.
                when (val tokenInfoResponse: ServiceResponse<TokenInfo> = userAuthRepository.fetchProfile(login.accessToken)) {
                    is ServiceResponse.Success -> {
                        appSettingsRepository.saveTokens(tokenInfoResponse.data, login.accessToken, login.refreshToken)
                        // The retried call's result is returned as this call's result.
                        execute(params)
                    }
                    is ServiceResponse.Error -> {
                        // A failed profile fetch clears the session just as a failed refresh does.
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.FetchResult.errorOf("invalid_token")
                    }
                    is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel()
                }
            }

            is ServiceResponse.Error -> DataAccessResult.FetchResult.errorOf(response.message)

            is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel()
        }
    }

}
