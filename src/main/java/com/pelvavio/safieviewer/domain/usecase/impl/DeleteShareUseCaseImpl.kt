/*
 * Calls shareRepository.getItemCount for a share id and index and turns its ServiceResponse into a
 * DataAccessResult.FetchResult. InvalidParameter and Unauthorized replies are parsed as JSON error
 * data. An invalid_token error clears the session. An Unauthorized expired-token reply refreshes
 * the tokens through userAuthRepository, loads the profile with the new access token, saves
 * everything via appSettingsRepository and reruns execute. Other errors pass their message
 * through, and a cancel stays a cancel.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.ShareDeleteResult
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.DeleteShareUseCase

class DeleteShareUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val shareRepository: ShareRepository
): DeleteShareUseCase {

    /**
     * Kotlin's when takes the first matching branch, so the two HTTP error subtypes must come
     * before the general Error branch or token recovery would never run.
     */
    override suspend fun execute(shareId: String, index: Int): DataAccessResult.FetchResult<ShareDeleteResult> {
        return when (val response = shareRepository.getItemCount(shareId, index)) {
            is ServiceResponse.Success -> {
                // The success payload is cast to a nullable ShareDeleteResult, so a null payload
                // yields a result built from null.
                DataAccessResult.FetchResult.of(response.data as ShareDeleteResult?)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter, is ServiceResponse.Error.HttpError.Unauthorized -> {
                // The cast is needed because this branch matches two types; when errorData is
                // null, both checks below are false and the else branch returns the raw message.
                val errorData = ServiceResponse.jsonToErrorData((response as ServiceResponse.Error).message)


                when {
                    errorData?.error == "invalid_token" -> {
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", null)
                    }

                    // Only Unauthorized with error exactly expired-token and description exactly
                    // expired token qualifies; an InvalidParameter with the same body falls to
                    // else.
                    response is ServiceResponse.Error.HttpError.Unauthorized && errorData?.error == "expired-token" && errorData.errorDescription == "expired token" -> {
                        val refreshToken = appSettingsRepository.getRefreshToken()
                        val res = userAuthRepository.refreshToken(refreshToken)
                        when (res) {
                            is ServiceResponse.Success -> {
                                val accessToken = res.data.accessToken
                                // The profile is fetched with the new access token before anything
                                // is saved, so a token that cannot load the profile is never
                                // stored.
                                when (val meResponse = userAuthRepository.fetchProfile(accessToken)) {
                                    is ServiceResponse.Success -> {
                                        val meInfo = meResponse.data
                                        val newAccessToken = res.data.accessToken
                                        val newRefreshToken = res.data.refreshToken
                                        appSettingsRepository.saveTokens(
                                            meInfo,
                                            newAccessToken,
                                            newRefreshToken
                                        )
                                    }

                                    is ServiceResponse.Error -> {
                                        // A failed profile fetch ends the session as if the token
                                        // were invalid, and the early return skips the rerun.
                                        appSettingsRepository.clearSession(true)
                                        return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                    }

                                    is ServiceResponse.Cancel -> {
                                        return DataAccessResult.FetchResult.cancel(null)
                                    }
                                }
                                // Each rerun repeats the whole flow, so another expired-token
                                // reply starts another refresh.
                                execute(shareId, index)
                            } // run again with new access token saved

                            is ServiceResponse.Error -> {
                                // A failed refresh clears the session and reports invalid_token.
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token", null)
                            }

                            is ServiceResponse.Cancel -> {
                                DataAccessResult.FetchResult.cancel(null)
                            }
                        }
                    }

                    else -> {
                        DataAccessResult.FetchResult.errorOf(response.message, null)
                    }
                }
            }

            is ServiceResponse.Error -> {
                // Reached by every Error subtype other than InvalidParameter and Unauthorized.
                DataAccessResult.FetchResult.errorOf(response.message, null)
            }
            is ServiceResponse.Cancel -> {
                DataAccessResult.FetchResult.cancel(null)
            }
        }
    }
}
