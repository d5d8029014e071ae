/*
 * Fetches the device detail for the clip's movieClipId and turns the ServiceResponse into an
 * OperationResult, handling token errors along the way. A success passes its data straight to
 * OperationResult.of. An "invalid_token" error body clears the stored session. An Unauthorized
 * reply saying the token expired starts a refresh: new tokens are fetched, the profile is loaded
 * with the new access token, the tokens are saved, and execute runs again with the same clip. Any
 * failure during the refresh clears the session and reports "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.DeleteMovieClipUseCase
import app.di3.AppSettingsRepository
import app.di3.MovieClipRepository
import app.di3.UserAuthRepository

class DeleteMovieClipUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val movieClipRepository: MovieClipRepository
) : DeleteMovieClipUseCase {
    override suspend fun execute(clip: MovieClip): DataAccessResult.OperationResult {
        val response = movieClipRepository.getDeviceDetail(clip.movieClipId)

        // The two HttpError subtypes sit above the general Error branch because when takes the
        // first match, so a broader branch placed earlier would swallow them.
        when (response) {
            is ServiceResponse.Success -> {
                return DataAccessResult.OperationResult.of(response.data)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // The parsed body is nullable. When it is null, every comparison below is false
                // and the raw message is returned.
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                // Both fields must match exactly. Error "expired-token" with description "expired
                // token" starts the refresh, while "expired-token" with any other description
                // falls through to the raw message.
                if (errorData?.error == "expired-token" && errorData?.errorDescription == "expired token") {
                    // アクセストークンを取得
                    val refreshToken = appSettingsRepository.getRefreshToken()

                    val refreshResponse = userAuthRepository.refreshToken(refreshToken)
                    when (refreshResponse) {
                        is ServiceResponse.Success -> {
                            val accessToken = refreshResponse.data.accessToken
                            val newRefreshToken = refreshResponse.data.refreshToken

                            // The profile is fetched before anything is stored, so saveTokens runs
                            // only after the new access token has worked for a profile call.
                            val tokenProfileResponse = userAuthRepository.fetchProfile(accessToken)
                            when(tokenProfileResponse) {
                                is ServiceResponse.Success -> {
                                    appSettingsRepository.saveTokens(tokenProfileResponse.data, accessToken, newRefreshToken)
                                    // The retry goes through this same method, so another
                                    // expired-token reply would start another refresh.
                                    return execute(clip)
                                }
                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                                }
                                is ServiceResponse.Cancel -> return DataAccessResult.OperationResult.cancel()
                            }
                        }

                        is ServiceResponse.Error -> {
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                        }

                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.OperationResult.cancel()
                        }
                    }
                }

                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Error -> {
                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Cancel -> {
                return DataAccessResult.OperationResult.cancel()
            }
        }
    }
}
