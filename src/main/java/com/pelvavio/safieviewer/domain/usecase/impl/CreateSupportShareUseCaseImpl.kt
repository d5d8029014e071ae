/*
 * Makes a support share for a user id through the support share repository and turns the reply
 * into an OperationResult. Success and cancellation map directly, and a reply naming invalid_token
 * clears the stored session and returns the fixed "invalid_token" error. An Unauthorized reply
 * marked as an expired token starts a refresh: new tokens are requested, the profile is fetched
 * with the new access token, everything is saved, and the method retries with the same user id.
 * Every other error goes through recognizeDuplicateShareAsSuccess, which reports an "already
 * shared" rejection as a success and any other error with the server message.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.SupportShareRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.CreateSupportShareUseCase

class CreateSupportShareUseCaseImpl constructor(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val supportShareRepository: SupportShareRepository
) : CreateSupportShareUseCase {
    /**
     * The constants are compared with exact string equality, so a change in case or wording on the
     * server side stops the matching branch from being taken.
     */
    companion object {
        private const val INVALID_PARAM = "invalid_param"
        private const val DUPLICATE = "duplicate"
        private const val ALREADY_SHARED_WITH_THIS_USER = "Already shared with this user"
        private const val INVALID_TOKEN = "invalid_token"
        private const val EXPIRED_TOKEN = "expired-token"
        private const val DESCRIPTION_EXPIRED_TOKEN = "expired token"
        private const val USER_IS_DUPLICATED = "user is duplicated"
    }

    /**
     * Turns the already-shared rejection into a success; for example, an error body with error
     * "invalid_param", description "user is duplicated" and a first reason of "duplicate" /
     * "Already shared with this user" returns isSuccess true with an empty message.
     */
    private fun recognizeDuplicateShareAsSuccess(
        response: ServiceResponse.Error<PostResponse>
    ): DataAccessResult.OperationResult {

        val errorData = ServiceResponse.jsonToErrorData(response.message)

        // Check if the error is a duplicate share error (the user is already shared with)
        // and treat it as a successful outcome.
        if (errorData?.error == INVALID_PARAM &&
            errorData.errorDescription == USER_IS_DUPLICATED
        ) {
            // A null reasons list skips the success check, and only the first entry of a non-empty
            // list is examined; later reasons are ignored.
            errorData.reasons?.let { reasons ->
                if (reasons.isNotEmpty() &&
                    reasons[0].reason == DUPLICATE &&
                    reasons[0].message == ALREADY_SHARED_WITH_THIS_USER) {
                    return DataAccessResult.OperationResult(
                        isSuccess = true,
                        message = ""
                    )
                }
            }
        }

        // Anything that is not the exact duplicate pattern, including a body that fails to parse,
        // becomes an error carrying the raw response message.
        return DataAccessResult.OperationResult.errorOf(response.message)
    }

    override suspend fun execute(
        userId: String,
    ): DataAccessResult.OperationResult {

        // The repository reply is matched by subtype; InvalidParameter and Unauthorized get their
        // own handling before the general else branch.
        when (val response = supportShareRepository.getUserInfo(userId)) {
            is ServiceResponse.Success -> {
                // The payload is wrapped directly by OperationResult.of, with no cast to a
                // specific model here.
                return DataAccessResult.OperationResult.of(response.data)
            }
            is ServiceResponse.Cancel -> {
                return DataAccessResult.OperationResult.cancel()
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                // An invalid_token code on an InvalidParameter reply clears the session; otherwise
                // the reply may still be the duplicate-share case.
                return if (errorData?.error == INVALID_TOKEN) {
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.OperationResult.errorOf(INVALID_TOKEN)
                } else {
                    // A duplicate-share rejection usually arrives as InvalidParameter, so this is
                    // the main path where an already-shared user turns into success.
                    recognizeDuplicateShareAsSuccess(response)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == INVALID_TOKEN) {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf(INVALID_TOKEN)
                }

                // Both the error code and the description must match before a refresh is
                // attempted; otherwise the reply still goes through the duplicate check.
                if (errorData?.error == EXPIRED_TOKEN &&
                    errorData.errorDescription == DESCRIPTION_EXPIRED_TOKEN
                ) {
                    val oldRefreshToken = appSettingsRepository.getRefreshToken()
                    val serviceBearerToken = userAuthRepository.refreshToken(
                        oldRefreshToken
                    )
                    when (serviceBearerToken) {
                        is ServiceResponse.Success -> { // get new access token
                            // Fetch the token info with the new access token
                            val serviceToken = serviceBearerToken.data.accessToken
                            // This inner response shadows the outer one and holds the profile
                            // fetch result, not the support share reply.
                            val response = userAuthRepository.fetchProfile(serviceToken)
                            when (response) {
                                is ServiceResponse.Success -> {
                                    val tokenInfo = response.data
                                    val accessToken = serviceBearerToken.data.accessToken
                                    val refreshToken = serviceBearerToken.data.refreshToken
                                    // The tokens and profile must be saved before the retry, or
                                    // the repeated getUserInfo call would be sent with the expired
                                    // access token.
                                    appSettingsRepository.saveTokens(
                                        tokenInfo,
                                        accessToken,
                                        refreshToken
                                    )
                                    // The retry repeats the whole flow, so the duplicate check and
                                    // token handling apply again to the new reply.
                                    return execute(userId) // retry with the new tokens
                                }
                                is ServiceResponse.Error -> {
                                    // A failed profile fetch after refresh clears the session and
                                    // reports invalid_token, just as a failed refresh does.
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.OperationResult.errorOf(INVALID_TOKEN)
                                }
                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.OperationResult.cancel()
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.OperationResult.errorOf(INVALID_TOKEN)
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.OperationResult.cancel()
                        }
                    }
                } else {
                    // The outer Unauthorized response is passed in, so a non-expiry Unauthorized
                    // error still gets the duplicate-share check.
                    return recognizeDuplicateShareAsSuccess(response)
                }
            }
            else -> {
                when (response) {
                    is ServiceResponse.Error -> {
                        // Any other error subtype also gets the duplicate-share check, so the
                        // already-shared pattern counts as success whatever the error type.
                        return recognizeDuplicateShareAsSuccess(response)
                    }
                    is ServiceResponse.Cancel -> {
                        return DataAccessResult.OperationResult.cancel()
                    }
                    is ServiceResponse.Success -> {
                        return DataAccessResult.OperationResult.of(response.data)
                    }
                }
            }
        }
    }
}
