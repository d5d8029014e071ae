/*
 * Registers a share for a target and email through the share repository, then turns each
 * ServiceResponse into a FetchResult. Success yields the ShareCreateResult, cancellation yields a
 * cancelled result, and errors yield an error carrying the server message. When an Unauthorized
 * reply says the token expired, the method refreshes the tokens, fetches the profile with the new
 * access token, stores the profile and both tokens, and calls itself again with the same four
 * arguments. A reply naming invalid_token, or any failure while refreshing, clears the stored
 * session and returns the fixed "invalid_token" error.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.ShareCreateResult
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.CreateShareUseCase

/**
 * Holds no state of its own; every call reads and writes tokens only through the injected
 * repositories, so a retry sees whatever saveTokens stored.
 */
class CreateShareUseCaseImpl constructor(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val shareRepository: ShareRepository
) : CreateShareUseCase {

    override suspend fun execute(
        ownerId: String,
        targetId: String,
        email: String,
        message: String
    ): DataAccessResult.FetchResult<ShareCreateResult> {
        // The when expression is only used to pick which return to run, so every branch must end
        // in a return.
        when (val response = shareRepository.register(ownerId, targetId, email, message)) {
            is ServiceResponse.Success -> {
                // The payload is cast to a nullable ShareCreateResult, so a null payload passes
                // through to the result instead of failing the cast.
                return DataAccessResult.FetchResult.of(response.data as ShareCreateResult?)
            }
            is ServiceResponse.Cancel -> {
                return DataAccessResult.FetchResult.cancel()
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // The error body is parsed from the response message; if parsing gives null,
                // errorData?.error is null and the plain-message branch is taken.
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                return if (errorData?.error == "invalid_token") {
                    // The session is cleared before returning, so callers that see "invalid_token"
                    // find no stored tokens left.
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.FetchResult.errorOf("invalid_token")
                } else {
                    DataAccessResult.FetchResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {

                // On Unauthorized, invalid_token is checked first, so a reply naming it never
                // leads to a refresh attempt.
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                }
                // A refresh is tried only when both the error code and the description match
                // exactly; an expired-token code with any other description falls through to the
                // plain error.
                if (errorData?.error == "expired-token" &&
                    errorData.errorDescription == "expired token"
                ) {
                    // The stored refresh token is read just before the refresh call, so the
                    // refresh always uses the latest saved value.
                    val oldRefreshToken = appSettingsRepository.getRefreshToken()
                    val serviceBearerToken = userAuthRepository.refreshToken(
                        oldRefreshToken
                    )
                    when (serviceBearerToken) {
                        is ServiceResponse.Success -> { // get new access token
                            // Fetch the token info with the new access token
                            val serviceToken = serviceBearerToken.data.accessToken
                            // This inner response shadows the outer one; from here on, response
                            // refers to the profile fetch and not the share registration.
                            val response = userAuthRepository.fetchProfile(serviceToken)
                            when (response) {
                                is ServiceResponse.Success -> {
                                    val tokenInfo = response.data
                                    val accessToken = serviceBearerToken.data.accessToken
                                    val refreshToken = serviceBearerToken.data.refreshToken
                                    // The profile and both new tokens are saved before the retry,
                                    // so the repeated register call picks up the new access token.
                                    appSettingsRepository.saveTokens(
                                        tokenInfo,
                                        accessToken,
                                        refreshToken
                                    )
                                    // The retry goes back through the full method, so a second
                                    // expiry on the retried call would start another refresh
                                    // cycle.
                                    return execute(
                                        ownerId,
                                        targetId,
                                        email,
                                        message
                                    ) // retry with the new tokens
                                }
                                is ServiceResponse.Error -> {
                                    // A profile fetch failure after a successful refresh is
                                    // treated like a bad token: the session is cleared and the
                                    // same fixed error is returned.
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.FetchResult.errorOf("invalid_token")
                                }
                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.FetchResult.cancel()
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            // A failed refresh also clears the session, so the user has to sign in
                            // again.
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token")
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.FetchResult.cancel()
                        }
                    }
                } else {
                    // This uses the outer registration response, so the caller gets the server's
                    // original error message.
                    return DataAccessResult.FetchResult.errorOf(response.message)
                }
            }
            else -> {
                // Any error subtype not matched above is passed through with its raw message; the
                // Success and Cancel branches repeat the mapping at the top.
                when (response) {
                    is ServiceResponse.Error -> {
                        return DataAccessResult.FetchResult.errorOf(response.message)
                    }
                    is ServiceResponse.Cancel -> {
                        return DataAccessResult.FetchResult.cancel()
                    }
                    is ServiceResponse.Success -> {
                        return DataAccessResult.FetchResult.of(response.data as ShareCreateResult?)
                    }
                }
            }
        }
    }
}
