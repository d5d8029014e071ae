/*
 * Fetches a DeviceConfiguration through deviceRepository.getDeviceStatus and turns each
 * ServiceResponse case into a DataAccessResult.FetchResult. Error bodies from parameter and
 * unauthorized responses are parsed into ErrorData to detect token problems: "invalid_token"
 * clears the stored session. An expired token runs a chain of three calls: refresh with the stored
 * refresh token, fetch the profile with the new access token, then save the tokens and call
 * execute again. A failure anywhere in that chain clears the session and reports "invalid_token",
 * while a cancel at any step is passed on as cancel.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

import com.pelvavio.safieviewer.data.model.DeviceConfiguration
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceConfigurationUseCase

/**
 * Implementation of [FetchDeviceConfigurationUseCase].
 */
class FetchDeviceConfigurationUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : FetchDeviceConfigurationUseCase {

    override suspend fun execute(params: String): DataAccessResult.FetchResult<DeviceConfiguration> {
        // The specific HttpError branches sit above the general ServiceResponse.Error branch; when
        // picks the first match, so moving the general branch up would make them unreachable.
        return when (val response: ServiceResponse<DeviceConfiguration> = deviceRepository.getDeviceStatus(params)) {
            is ServiceResponse.Success -> DataAccessResult.FetchResult.of(response.data)

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // When errorData is null, the comparison below is false and the raw message is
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
                // This check comes before the expired-token test, so an "invalid_token" body never
                // starts a refresh.
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                }
                // A refresh starts only when error is "expired-token" and errorDescription is
                // "expired token". For example, error "expired-token" with description "token
                // expired" returns the raw message here, as does a null errorData.
                if (errorData?.error != "expired-token" || errorData?.errorDescription != "expired token") {
                    return DataAccessResult.FetchResult.errorOf(response.message)
                }

                // Expired access token: refresh it, store the new tokens and retry
                val loginResponse: ServiceResponse<Login> =
                    userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                // Error and Cancel use return, so they leave execute entirely, and login is only
                // assigned on Success.
                val login: Login = when (loginResponse) {
                    is ServiceResponse.Success -> loginResponse.data
                    is ServiceResponse.Error -> {
                        appSettingsRepository.clearSession(true)
                        return DataAccessResult.FetchResult.errorOf("invalid_token")
                    }
                    is ServiceResponse.Cancel -> return DataAccessResult.FetchResult.cancel()
                }

                // The new access token is used to load the profile before anything is saved, so a
                // token the server rejects is never stored.
                when (val tokenInfoResponse: ServiceResponse<TokenInfo> = userAuthRepository.fetchProfile(login.accessToken)) {
                    is ServiceResponse.Success -> {
                        appSettingsRepository.saveTokens(tokenInfoResponse.data, login.accessToken, login.refreshToken)
                        // The result of the rerun, whether success, error or cancel, becomes this
                        // call's result unchanged.
                        execute(params)
                    }
                    is ServiceResponse.Error -> {
                        // A failed profile fetch is handled like a failed refresh.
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
