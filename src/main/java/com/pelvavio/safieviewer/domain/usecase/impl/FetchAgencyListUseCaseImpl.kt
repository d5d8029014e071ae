/*
 * Fetches the agency list through userRepository.fetchConfig and turns each ServiceResponse
 * variant into a FetchResult, clearing the stored session on token or client-IP errors. An
 * Unauthorized reply marked as an expired token starts a refresh with the stored refresh token,
 * then a profile fetch with the new access token. Only when both succeed are the tokens saved and
 * execute run again. Every error and cancel result carries an empty list.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.ListData
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchAgencyListUseCase
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository

class FetchAgencyListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val userRepository: UserRepository,
    private val appSettingsRepository: AppSettingsRepository,
) : FetchAgencyListUseCase {

    override suspend fun execute(): DataAccessResult.FetchResult<List<Agency>> {

        val response = userRepository.fetchConfig()
        return when (response) {
            is ServiceResponse.Success -> {
                // The unchecked cast assumes a successful payload is a ListData; toList hands the
                // caller a separate List rather than the ListData's own collection.
                val fetchedData = response.data as ListData<Agency>
                DataAccessResult.FetchResult.of(fetchedData.list.toList())
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // jsonToErrorData can yield null here, as the safe call shows; a null or
                // unrecognised body falls to the else branch and returns the raw message.
                val data = ServiceResponse.jsonToErrorData(response.message)
                if (data?.error == "invalid_token") {
                    // The session is cleared before the result is returned, so the caller gets
                    // "invalid_token" with no stored session left behind.
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.FetchResult.errorOf("invalid_token", listOf())
                } else {
                    DataAccessResult.FetchResult.errorOf(response.message, listOf())
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val data = ServiceResponse.jsonToErrorData(response.message)
                if (data?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.FetchResult.errorOf("invalid_token", listOf())
                } else if (data?.error == "expired-token" &&
                    data.errorDescription == "expired token"
                ) {
                    // Refresh tokens and retry
                    val tokenData = appSettingsRepository.getRefreshToken()
                    val refreshResponse = userAuthRepository.refreshToken(tokenData)

                    when (refreshResponse) {
                        is ServiceResponse.Success -> {
                            val accessToken =
                                (refreshResponse.data as Login).accessToken
                            // The profile is fetched with the new access token before anything is
                            // saved, so a failure at this step saves none of the refreshed tokens.
                            val profileResponse = userAuthRepository.fetchProfile(accessToken)

                            when (profileResponse) {
                                is ServiceResponse.Success -> {
                                    // The arguments go in this order: profile TokenInfo, access
                                    // token, refresh token; the last two both come from the
                                    // refresh Login.
                                    appSettingsRepository.saveTokens(
                                        profileResponse.data as TokenInfo,
                                        (refreshResponse.data as Login).accessToken,
                                        (refreshResponse.data as Login).refreshToken
                                    )
                                    // The retry re-enters the full when, so another expired-token
                                    // reply triggers another refresh and another call.
                                    execute()
                                }
                                is ServiceResponse.Error -> {
                                    // Profile fetch failed after refresh
                                    appSettingsRepository.clearSession(true)
                                    // A failed profile fetch after a refresh is reported the same
                                    // way as a server-side invalid_token.
                                    DataAccessResult.FetchResult.errorOf("invalid_token", listOf())
                                }
                                is ServiceResponse.Cancel -> {
                                    // A cancel keeps the session, unlike the error branches.
                                    DataAccessResult.FetchResult.cancel(listOf())
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            // Token refresh failed
                            appSettingsRepository.clearSession(true)
                            DataAccessResult.FetchResult.errorOf("invalid_token", listOf())
                        }
                        is ServiceResponse.Cancel -> {
                            DataAccessResult.FetchResult.cancel(listOf())
                        }
                    }
                } else {
                    // Other Unauthorized errors return the raw message and keep the session.
                    DataAccessResult.FetchResult.errorOf(response.message, listOf())
                }
            }
            is ServiceResponse.Error -> {
                // Only errors other than InvalidParameter and Unauthorized reach this branch,
                // because when takes the first match; this check reads errorDescription, not
                // error.
                val data = ServiceResponse.jsonToErrorData(response.message)
                if (data?.errorDescription == "invalid_client_ip") {
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.FetchResult.errorOf("invalid_client_ip", listOf())
                } else {
                    DataAccessResult.FetchResult.errorOf(response.message, listOf())
                }
            }
            is ServiceResponse.Cancel -> {
                DataAccessResult.FetchResult.cancel(listOf())
            }
        }
    }
}
