/*
 * Fetches an event thumbnail for a device and turns the HTTP response into a FetchResult that
 * always carries a Bitmap, using a shared 1x1 placeholder when nothing is decoded or the call
 * fails. A success decodes the body. A 400 or 401 is read as error JSON to decide whether to clear
 * the session, refresh the tokens or just report the status message. After a refresh the steps run
 * in a fixed order: refresh, fetch the profile, save the tokens, then call execute again.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.DataAccessResult.FetchResult.Companion.cancel
import com.pelvavio.safieviewer.domain.model.DataAccessResult.FetchResult.Companion.errorOf
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse.Companion.jsonToErrorData
import com.pelvavio.safieviewer.domain.usecase.FetchEventThumbnailUseCase
import java.net.HttpURLConnection
import app.di3.AppSettingsRepository
import app.di3.ImageRepository
import app.di3.UserAuthRepository

class FetchEventThumbnailUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val rawUrlImageRepository: ImageRepository
) : FetchEventThumbnailUseCase {

    companion object {
        // Placeholder bitmap returned whenever no real image is available
        private val NULL_BITMAP =
            Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
    }

    override suspend fun execute(url: String, deviceId: String): DataAccessResult.FetchResult<Bitmap> {
        // A null response ends the call at once with the code "null_status" and the placeholder,
        // since there is no status code to inspect.
        val response =
            rawUrlImageRepository.fetchImage(url, deviceId)
                ?: return errorOf(
                    "null_status",
                    NULL_BITMAP
                )

        // use closes the response once the when yields its result. Because the token retry below
        // runs inside this block, the first response stays open until the retried execute returns.
        return response.use { when {
            response.isSuccessful -> {
                val bitmap =
                    response.body?.let {
                        // decodeStream returns null for bytes it cannot decode, and a missing body
                        // also gives null. Both cases fall back to the placeholder and are still
                        // reported as a success.
                        BitmapFactory.decodeStream(
                            it.source().inputStream()
                        )
                    }
                DataAccessResult.FetchResult.of(bitmap ?: NULL_BITMAP)
            }

            else -> when (response.code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The error JSON is parsed from the body, not the status message; if parsing
                    // gives null, the raw message is the error text.
                    val errorData = jsonToErrorData(response.body?.string() ?: response.message)
                    // A null errorData from an unparsable body falls into else, as does any error
                    // other than invalid_token.
                    when (errorData?.error) {
                        "invalid_token" -> {
                            // The session ends before the error is reported. Every session-ending
                            // path in this file passes true to clearSession.
                            appSettingsRepository.clearSession(true)
                            errorOf(
                                "invalid_token",
                                NULL_BITMAP
                            )
                        }

                        else -> {
                            errorOf(
                                response.message,
                                NULL_BITMAP
                            )
                        }
                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    val errorData = jsonToErrorData(response.body?.string() ?: response.message)
                    when {
                        // Both the code and the exact description must match. An invalid_token
                        // with any other description falls to else and only reports the status
                        // message.
                        errorData?.error == "invalid_token"
                                && errorData.errorDescription == "invalid token" -> {
                            appSettingsRepository.clearSession(true)
                            errorOf(
                                "invalid_token",
                                NULL_BITMAP
                            )
                        }

                        // Refresh the tokens, store them and retry the request
                        errorData?.error == "expired-token"
                                && errorData.errorDescription == "expired token" -> {
                            // For a 401 with expired-token and "expired token", the stored refresh
                            // token is exchanged, then the profile is fetched with the new access
                            // token. A Cancel at either step yields cancel with the placeholder,
                            // and an Error at either step clears the session.
                            val refreshToken = appSettingsRepository.getRefreshToken()
                            when (val responseRefresh =
                                userAuthRepository.refreshToken(refreshToken)) {
                                is ServiceResponse.Cancel -> {
                                    cancel(NULL_BITMAP)
                                }

                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(true)
                                    errorOf(
                                        "invalid_token",
                                        NULL_BITMAP
                                    )
                                }

                                is ServiceResponse.Success -> {
                                    val accessToken = responseRefresh.data.accessToken
                                    when (val responseUpdate =
                                        userAuthRepository.fetchProfile(accessToken)) {
                                        is ServiceResponse.Cancel -> {
                                            cancel(NULL_BITMAP)
                                        }

                                        is ServiceResponse.Error -> {
                                            appSettingsRepository.clearSession(true)
                                            errorOf(
                                                "invalid_token",
                                                NULL_BITMAP
                                            )
                                        }

                                        is ServiceResponse.Success -> {
                                            val tokenInfo = responseUpdate.data
                                            val refreshTokenInfo = responseRefresh.data.refreshToken
                                            appSettingsRepository.saveTokens(
                                                tokenInfo,
                                                accessToken,
                                                refreshTokenInfo
                                            )
                                            // The retry is a fresh execute with the same url and
                                            // deviceId, and its result is returned unchanged. It
                                            // refreshes again only if it also meets an
                                            // expired-token 401.
                                            execute(url, deviceId)
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            errorOf(
                                response.message,
                                NULL_BITMAP
                            )
                        }
                    }
                }

                else -> {
                    // Any other non-success status, such as 403 or 500, reports the HTTP status
                    // message and leaves the session untouched.
                    errorOf(
                        response.message,
                        NULL_BITMAP
                    )
                }
            }
        }
        }
    }
}
