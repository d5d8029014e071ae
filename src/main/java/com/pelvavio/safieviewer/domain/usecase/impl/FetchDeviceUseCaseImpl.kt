/*
 * Fetches one device's details by id and turns the service response into a fetch result holding a
 * device list, which is empty on every failure or cancel. An "invalid_token" error clears the
 * session and returns "invalid_token". An unauthorized response marked as an expired token runs a
 * refresh, then a profile fetch, then a token save, in that order, and retries by calling execute
 * again. Any failure in that chain also clears the session.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository
import zj.l_2

class FetchDeviceUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository,
) : FetchDeviceUseCase {
    override suspend fun execute(deviceId: String): DataAccessResult.FetchResult<List<Device>> {
        val deviceResponse = deviceRepository.getDeviceDetails(deviceId = deviceId)
        // Kotlin's when takes the first matching branch, so the two specific HTTP error types must
        // stay above the general Error branch at the end, or they would fall into it and lose
        // their token handling.
        when (deviceResponse) {
            is ServiceResponse.Success -> {
                return DataAccessResult.FetchResult.of(l_2.q1(deviceResponse.data.list))
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // jsonToErrorData gives a nullable result; if the message does not parse, the safe
                // call makes the comparison false and the raw message is returned below.
                val errorData = ServiceResponse.jsonToErrorData(deviceResponse.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf(
                        "invalid_token", emptyList()
                    )
                } else {
                    return DataAccessResult.FetchResult.errorOf(
                        deviceResponse.message, emptyList()
                    )
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(deviceResponse.message)
                // invalid_token is checked first. The refresh path needs both the code
                // "expired-token" and the exact description "expired token", so a response with
                // code expired-token and any other description ends at the raw-message else
                // branch.
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf(
                        "invalid_token", emptyList()
                    )
                } else if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                    // Refresh the expired token, store the new tokens and retry the request
                    val refreshTokenResponse =
                        userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())

                    when (refreshTokenResponse) {
                        is ServiceResponse.Success -> {
                            val tokenLoginData = refreshTokenResponse.data
                            val accountTokenInfo =
                                userAuthRepository.fetchProfile(tokenLoginData.accessToken)
                            when (accountTokenInfo) {
                                is ServiceResponse.Success -> {
                                    // Tokens are saved only after the profile fetch succeeds, so a
                                    // failed profile lookup saves nothing and clears the session
                                    // instead.
                                    appSettingsRepository.saveTokens(
                                        accountTokenInfo.data, tokenLoginData.accessToken,
                                        tokenLoginData.refreshToken,
                                    )

                                    // The retry re-enters execute from the start, so its response
                                    // passes through the same branches again, including another
                                    // refresh if it is again unauthorized as expired.
                                    return execute(deviceId)
                                }

                                is ServiceResponse.Cancel -> {
                                    // A cancel at any stage returns a cancel result with an empty
                                    // list and leaves the session alone.
                                    return DataAccessResult.FetchResult.cancel(emptyList())
                                }

                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.FetchResult.errorOf(
                                        "invalid_token", emptyList()
                                    )
                                }
                            }
                        }

                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.FetchResult.cancel(emptyList())
                        }

                        is ServiceResponse.Error -> {
                            // A failed refresh is handled like an invalid token: the session is
                            // cleared and "invalid_token" is reported.
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.FetchResult.errorOf(
                                "invalid_token", emptyList()
                            )
                        }
                    }
                } else {
                    return DataAccessResult.FetchResult.errorOf(
                        deviceResponse.message, emptyList()
                    )
                }
            }

            is ServiceResponse.Cancel -> {
                return DataAccessResult.FetchResult.cancel(emptyList())
            }

            is ServiceResponse.Error -> {
                // Any other error, including other HTTP errors, passes the service's message
                // through unchanged.
                return DataAccessResult.FetchResult.errorOf(
                    deviceResponse.message, emptyList()
                )
            }
        }
    }
}
