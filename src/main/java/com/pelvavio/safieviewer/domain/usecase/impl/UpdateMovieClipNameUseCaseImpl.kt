/*
 * Renames a movie clip through the repository and turns the service response into an
 * OperationResult, handling token failures along the way. A success casts the payload to
 * PostResponse. An InvalidParameter or Unauthorized response whose error body reads
 * "invalid_token" clears the session. An Unauthorized "expired-token" response starts a chain:
 * refresh the tokens, fetch the profile with the new access token, save the tokens, then run the
 * rename again. Any failure in that chain also clears the session, and a Cancel at any step maps
 * to OperationResult.cancel().
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult.OperationResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.UpdateMovieClipNameUseCase

import app.di3.AppSettingsRepository
import app.di3.MovieClipRepository
import app.di3.UserAuthRepository

class UpdateMovieClipNameUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val movieClipRepository: MovieClipRepository
) : UpdateMovieClipNameUseCase {

    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(movieClip: MovieClip, newName: String): OperationResult {
        // The specific HttpError subtypes must stay above the generic ServiceResponse.Error
        // branch, because when takes the first matching branch; moved below it, they would return
        // the raw message and never clear the session or refresh.
        return when (val res = movieClipRepository.updateMovieClipName(newName, movieClip.movieClipId)) {
            is ServiceResponse.Success<*> -> {
                OperationResult.of(res.`data` as PostResponse)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // errorData is nullable, so a message that does not parse as an error body falls
                // through to the else branch and is returned unchanged.
                val errorData = ServiceResponse.jsonToErrorData(res.message)
                if (errorData?.error == "invalid_token") {
                    // The session is cleared before the error is returned, so callers that see
                    // "invalid_token" find no stored session.
                    appSettingsRepository.clearSession(true)
                    OperationResult.errorOf("invalid_token")
                } else {
                    OperationResult.errorOf(res.message)
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(res.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    OperationResult.errorOf("invalid_token")
                } else {
                    // Both fields must match exactly; for example, error "expired-token" with
                    // description "token expired" skips the refresh and returns the raw message.
                    if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                        // Refresh the tokens, store them and retry the rename
                        val res2 = userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                        when (res2) {
                            is ServiceResponse.Success<*> -> {
                                val accessToken = (res2.`data` as Login).accessToken
                                when (val res3 = userAuthRepository.fetchProfile(accessToken)) {
                                    is ServiceResponse.Success<*> -> {
                                        // Tokens are saved only after the profile fetch succeeds,
                                        // and the access and refresh tokens both come from the
                                        // same Login response.
                                        val loginInfo = res3.`data` as TokenInfo
                                        val refreshToken = (res2.`data` as Login).refreshToken
                                        appSettingsRepository.saveTokens(loginInfo, accessToken, refreshToken)
                                        // The retry goes back through the full execute, so another
                                        // expired-token response on the retry starts another
                                        // refresh round.
                                        execute(movieClip, newName)
                                    }
                                    is ServiceResponse.Error -> {
                                        // A failed profile fetch after a good refresh is handled
                                        // like an invalid token.
                                        appSettingsRepository.clearSession(true)
                                        OperationResult.errorOf("invalid_token")
                                    }
                                    is ServiceResponse.Cancel -> {
                                        OperationResult.cancel()
                                    }

                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            is ServiceResponse.Error -> {
                                appSettingsRepository.clearSession(true)
                                OperationResult.errorOf("invalid_token")
                            }
                            is ServiceResponse.Cancel -> {
                                OperationResult.cancel()
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        OperationResult.errorOf(res.message)
                    }
                }
            }

            is ServiceResponse.Error -> {
                // Every other error subtype returns its message as is, without touching the
                // session.
                OperationResult.errorOf(res.message)
            }

            is ServiceResponse.Cancel -> {
                OperationResult.cancel()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
