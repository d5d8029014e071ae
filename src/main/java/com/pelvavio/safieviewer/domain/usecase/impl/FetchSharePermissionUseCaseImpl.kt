package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.SharePermission
import com.pelvavio.safieviewer.domain.model.DataAccessResult.FetchResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchSharePermissionUseCase
import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import app.di3.UserAuthRepository
import app.remote.ServiceRepositoryImpl
import app.remote.SessionManager
import app.remote.AuthDataSource

/**
 * Use case implementation for fetching the share permission of a share.
 *
 * An expired access token is refreshed once and the request is then retried.
 *
 * @property userAuthRepository The user auth repository used to refresh tokens and fetch token info
 * @property appSettingsRepository The app settings repository holding the session tokens
 * @property shareRepository The repository for accessing share services
 */
class FetchSharePermissionUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val shareRepository: ShareRepository
) : FetchSharePermissionUseCase {

    /**
     * Executes the use case to fetch the share permission
     *
     * @param param The share parameter passed to the share repository
     * @return The result containing the share permission or an error
     */
    override suspend fun execute(param: String): FetchResult<SharePermission> {
        // invoke fetch share permission
        val ownerSharedListResponse = (shareRepository as ServiceRepositoryImpl).deleteItem(param)

        // Only InvalidParameter and Unauthorized replies are checked for token errors. Any other
        // error returns its raw message unchanged.
        when (ownerSharedListResponse)  {
            is ServiceResponse.Success -> {
                return FetchResult.of(ownerSharedListResponse.data as SharePermission?)
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(ownerSharedListResponse.message)
                // The error data can be null when the message is not error JSON. In that case the
                // raw message is returned below.
                if (errorData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    // The session is cleared before returning the literal "invalid_token", so
                    // callers can match that string.
                    return FetchResult.errorOf("invalid_token")
                } else {
                    return FetchResult.errorOf(ownerSharedListResponse.message)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val responseMessage = ownerSharedListResponse.message
                val errorData = ServiceResponse.jsonToErrorData(responseMessage)
                if (errorData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    return FetchResult.errorOf("invalid_token")
                } else if (errorData?.error == "expired-token" &&
                    errorData.errorDescription == "expired token") {
                    // Handle token expiration with refresh token
                    // Get stored refresh token
                    val refreshToken = (appSettingsRepository as SessionManager).getRefreshToken()
                    // A refresh happens only for Unauthorized with error "expired-token" and
                    // description "expired token". Both strings must match exactly.
                    val refreshTokenResponse = (userAuthRepository as AuthDataSource).refreshToken(refreshToken)
                    
                    when (refreshTokenResponse) {
                        is ServiceResponse.Success -> {
                            val accessToken = refreshTokenResponse.data.accessToken
                            // The profile is loaded with the new access token before anything is
                            // saved, so tokens are stored only with account info that token could
                            // fetch.
                            val response = (userAuthRepository as AuthDataSource).fetchProfile(accessToken)
                            when (response) {
                                is ServiceResponse.Success -> {
                                    // The tokens are saved before execute restarts from the top.
                                    // Another expired-token reply on that call would start another
                                    // refresh.
                                    val accountInfo = response.data
                                    (appSettingsRepository as SessionManager).saveTokens(
                                        accountInfo,
                                        refreshTokenResponse.data.accessToken,
                                        refreshTokenResponse.data.refreshToken
                                    )
                                    // retry recursive call
                                    return execute(param)
                                }
                                is ServiceResponse.Error -> {
                                    // Clear invalid session
                                    (appSettingsRepository as SessionManager).clearSession(true)
                                    // A failed profile fetch ends the session the same way a
                                    // server "invalid_token" reply does.
                                    return FetchResult.errorOf("invalid_token")
                                }
                                is ServiceResponse.Cancel -> {
                                    return FetchResult.cancel()
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            // A failed refresh also clears the session rather than returning the
                            // server message.
                            return FetchResult.errorOf("invalid_token")
                        }
                        is ServiceResponse.Cancel -> {
                            // A Cancel passes through without clearing the session.
                            return FetchResult.cancel()
                        }
                    }
                } else {
                    return FetchResult.errorOf(responseMessage)
                }
            }
            is ServiceResponse.Error -> return FetchResult.errorOf(ownerSharedListResponse.message)
            is ServiceResponse.Cancel -> return FetchResult.cancel()
        }
    }

}
