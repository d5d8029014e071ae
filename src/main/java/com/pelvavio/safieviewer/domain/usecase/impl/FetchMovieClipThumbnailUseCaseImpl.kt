/*
 * Downloads a thumbnail from a raw URL and decodes it into a Bitmap, returning a FetchResult whose
 * data is null on every error or cancel. A failed status is checked by code: 400 and 401 bodies
 * are parsed for token errors. An invalid token clears the session. An expired token is refreshed,
 * the profile is fetched, the tokens are saved and the download is retried, using the same
 * sequence as the clip list fetch.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.di3.AppSettingsRepository
import app.di3.ImageRepository
import app.di3.UserAuthRepository
import app.remote.AuthDataSource
import app.remote.RawUrlImageRepository
import app.remote.SessionManager
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipThumbnailUseCase

class FetchMovieClipThumbnailUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val rawUrlImageRepository: ImageRepository
) : FetchMovieClipThumbnailUseCase {

    /**
     * The URL is passed on unchanged with null as the second argument, and a null response yields
     * "null_status".
     */
    override suspend fun execute(thumbnailUrl: String?): DataAccessResult.FetchResult<Bitmap> {
        val response =
            (rawUrlImageRepository as RawUrlImageRepository).fetchImage(thumbnailUrl, null)
        // use closes the response when the block returns. Because the retry runs inside this
        // block, the first response stays open until the retried download finishes.
        return if (response != null) response.use {
            if (response.isSuccessful) {
                // A success can still carry null data: a missing body gives null, and
                // BitmapFactory.decodeStream returns null when the bytes cannot be decoded as an
                // image.
                DataAccessResult.FetchResult.of(response.body?.let { body ->
                    BitmapFactory.decodeStream(body.source().inputStream())
                })
            } else {
                when (response.code) {
                    400 -> {
                        // A missing body becomes an empty string before parsing, and a null
                        // errorData falls through to the message branch. For 400, only the error
                        // code is matched.
                        val errorData = ServiceResponse.jsonToErrorData(response.body?.string().orEmpty())
                        if (errorData?.error == "invalid_token") {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            DataAccessResult.FetchResult.errorOf(
                                message = "invalid_token",
                                data = null
                            )
                        } else {
                            DataAccessResult.FetchResult.errorOf(response.message, null)
                        }
                    }

                    401 -> {
                        val errorData = ServiceResponse.jsonToErrorData(response.body?.string().orEmpty())
                        // For 401, an invalid token needs both the code and the description
                        // "invalid token" to match, unlike the 400 check here and the list fetch,
                        // which test the code alone.
                        if (errorData?.error?.equals("invalid_token") == true &&
                            errorData.errorDescription?.equals("invalid token") == true
                        ) {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            DataAccessResult.FetchResult.errorOf(message = "invalid_token", data = null)
                        } else if (errorData?.error?.equals("expired-token") == true &&
                            errorData.errorDescription?.equals("expired token") == true
                        ) {
                            // Refresh the expired access token, store the new tokens and retry
                            val refreshToken = (appSettingsRepository as SessionManager).getRefreshToken()
                            // A failed refresh or profile fetch clears the session and reports
                            // invalid_token. A cancel returns null data and leaves the session as
                            // it is.
                            val refreshTokenResponse =
                                (userAuthRepository as AuthDataSource).refreshToken(refreshToken)
                            when (refreshTokenResponse) {
                                is ServiceResponse.Success -> {
                                    val profileResponse =
                                        (userAuthRepository as AuthDataSource).fetchProfile(refreshTokenResponse.data.accessToken)
                                    when (profileResponse) {
                                        is ServiceResponse.Success -> {
                                            (appSettingsRepository as SessionManager).saveTokens(
                                                tokenInfo = profileResponse.data,
                                                accessToken = refreshTokenResponse.data.accessToken,
                                                refreshToken = refreshTokenResponse.data.refreshToken
                                            )
                                            // The retry repeats the whole download with the same
                                            // URL, so another expired-token 401 starts a further
                                            // refresh.
                                            execute(thumbnailUrl)
                                        }

                                        is ServiceResponse.Error -> {
                                            (appSettingsRepository as SessionManager).clearSession(true)
                                            DataAccessResult.FetchResult.errorOf(
                                                message = "invalid_token",
                                                data = null
                                            )
                                        }

                                        is ServiceResponse.Cancel -> {
                                            DataAccessResult.FetchResult.cancel(null)
                                        }
                                    }
                                }

                                is ServiceResponse.Error -> {
                                    (appSettingsRepository as SessionManager).clearSession(true)
                                    DataAccessResult.FetchResult.errorOf(
                                        message = "invalid_token",
                                        data = null
                                    )
                                }

                                is ServiceResponse.Cancel -> {
                                    DataAccessResult.FetchResult.cancel(null)
                                }
                            }
                        } else {
                            DataAccessResult.FetchResult.errorOf(response.message, null)
                        }
                    }

                    else -> {
                        // Other statuses report response.message, the status text of the reply,
                        // rather than anything from the body.
                        DataAccessResult.FetchResult.errorOf(response.message, null)
                    }
                }
            }
        } else {
            DataAccessResult.FetchResult.errorOf("null_status", null)
        }
    }
}
