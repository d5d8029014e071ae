/*
 * Sends the session id, card ids and communication context through UserRepository, as
 * RemoteDataSourceImpl.fetchUserInfo, and maps the ServiceResponse to an OperationResult. On
 * success the data is unwrapped as a PostResponse. An Unauthorized message is parsed as ErrorData
 * JSON, which decides between a token refresh, clearing the session, or passing the message on.
 * The refresh path runs refreshToken, then fetchProfile with the new access token, then
 * saveTokens, in that order, before calling execute again. A failure or Cancel at either refresh
 * step clears the session and returns "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import json.JsonMapper
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository
import app.remote.AuthDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult.OperationResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.ChangeDeviceOrderUseCase

class ChangeDeviceOrderUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : ChangeDeviceOrderUseCase {
    /*
     * If the access token has expired, it is refreshed with the refresh token,
     * the new tokens are saved and execute is run again.
     */
    override suspend fun execute(
        sessionId: String,
        cardIds: String,
        communicationContext: String
    ): OperationResult = when (
        val response = (userRepository as RemoteDataSourceImpl).fetchUserInfo(
            sessionId,
            cardIds,
            communicationContext
        )) {
        is ServiceResponse.Success -> {
            OperationResult.of(response.data as PostResponse)
        }

        is ServiceResponse.Error.HttpError.Unauthorized -> {
            val errorData = JsonMapper().fromJson(response.message, ErrorData::class.java)

            // Both fields must match exactly; an "expired-token" error with any other description
            // falls to the last else branch and returns the raw message.
            if (
                errorData.error == "expired-token" &&
                errorData.errorDescription == "expired token"
            ) {
                // The refresh token comes from the same SessionManager that saveTokens writes and
                // clearSession clears below.
                val refToken = (appSettingsRepository as SessionManager).getRefreshToken()

                when (
                    val refreshToken =
                        (userAuthRepository as AuthDataSource).refreshToken(refToken)
                ) {
                    is ServiceResponse.Success -> {
                        // userAuthRepository is already smart-cast to AuthDataSource by the cast
                        // above, so no second cast is needed. The profile is fetched with the new
                        // access token before anything is saved.
                        val tokenData = (userAuthRepository).fetchProfile(
                            (refreshToken.data as Login).accessToken
                        )
                        when (tokenData) {
                            is ServiceResponse.Success -> {
                                (appSettingsRepository as SessionManager).saveTokens(
                                    tokenData.data as TokenInfo,
                                    (refreshToken.data as Login).accessToken,
                                    (refreshToken.data as Login).refreshToken
                                )
                                // The retry is recursive and uncounted. It stops once the repeated
                                // call returns anything other than an Unauthorized expired-token
                                // error.
                                execute(sessionId, cardIds, communicationContext)
                            }

                            is ServiceResponse.Cancel, is ServiceResponse.Error -> {
                                (appSettingsRepository as SessionManager).clearSession(true)
                                // Here a Cancel is treated like an Error: the session is cleared
                                // and "invalid_token" is returned.
                                OperationResult.errorOf("invalid_token")
                            }
                        }
                    }

                    is ServiceResponse.Cancel, is ServiceResponse.Error -> {
                        (appSettingsRepository as SessionManager).clearSession(true)
                        OperationResult.errorOf("invalid_token")
                    }
                }
            } else if (
                errorData.error == "invalid_token"
            ) {
                (appSettingsRepository as SessionManager).clearSession(true)
                // An invalid_token error needs no description match; the caller gets the fixed
                // code instead of the server message.
                OperationResult.errorOf("invalid_token")
            } else {
                OperationResult.errorOf(response.message)
            }
        }

        is ServiceResponse.Error.HttpError.InvalidParameter -> {
            val errorData = JsonMapper().fromJson(response.message, ErrorData::class.java)
            if (
                errorData.error == "invalid_token"
            ) {
                (appSettingsRepository as SessionManager).clearSession(true)
                OperationResult.errorOf("invalid_token")
            } else {
                OperationResult.errorOf(response.message)
            }
        }

        is ServiceResponse.Error -> {
            // This branch must follow the two HttpError subtypes, because when takes the first
            // matching branch and would otherwise catch them first.
            OperationResult.errorOf(response.message)
        }

        is ServiceResponse.Cancel -> {
            OperationResult.cancel()
        }
    }
}
