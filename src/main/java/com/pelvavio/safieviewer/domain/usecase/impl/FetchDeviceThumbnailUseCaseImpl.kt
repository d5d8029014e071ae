/*
 * Loads a device's thumbnail bitmap through the device service and converts the service response
 * into a fetch result. Auth failures are handled the same way as in FetchDeviceSettingUseCaseImpl.
 * An invalid token clears the session. An expired token is exchanged for new tokens, checked with
 * a profile call, saved together with the profile, and followed by a fresh execute. A failed
 * refresh or profile call clears the session and reports "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.graphics.Bitmap
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceThumbnailUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceService
import app.di3.UserAuthRepository

/**
 * imageRepository is a DeviceService and makes the thumbnail request; userAuthRepository is called
 * only during a token refresh.
 */
class FetchDeviceThumbnailUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val imageRepository: DeviceService
) : FetchDeviceThumbnailUseCase {

    /**
     * The result is FetchResult.of the bitmap on success, cancel on cancel, and otherwise an error
     * holding either "invalid_token" or the raw error message.
     */
    override suspend fun execute(device: Device): DataAccessResult.FetchResult<Bitmap> {

        return when (val response = imageRepository.fetchDevice(device)) {
            is ServiceResponse.Success -> {
                DataAccessResult.FetchResult.of(response.data)
            }

            is ServiceResponse.Cancel -> {
                DataAccessResult.FetchResult.cancel()
            }

            is ServiceResponse.Error -> {
                // Check if the current session is expired.
                when (response) {
                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        // The parse result is nullable, so a body that yields null fails both
                        // token checks and returns the original message from else.
                        val errorData =
                            ServiceResponse.jsonToErrorData(response.message)
                        when {
                            errorData?.error == "invalid_token" -> {
                                appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                DataAccessResult.FetchResult.errorOf("invalid_token")
                            }

                            // The refresh starts only when error is "expired-token" and the
                            // description is exactly "expired token"; for example, "expired-token"
                            // with a blank description returns the raw message.
                            errorData?.error == "expired-token" && errorData?.errorDescription == "expired token" -> {
                                // The stored refresh token is read before anything new is saved,
                                // so the exchange uses the token held when the fetch failed.
                                val refreshTokenExpired =
                                    appSettingsRepository.getRefreshToken()
                                when (val refreshTokenResponse =
                                    userAuthRepository.refreshToken(
                                        refreshTokenExpired
                                    )) {

                                    is ServiceResponse.Success<Login> -> {
                                        // get new tokens
                                        val newAccessToken = refreshTokenResponse.data.accessToken
                                        // Tokens are stored only after this profile call succeeds,
                                        // so a refresh whose profile call fails leaves nothing new
                                        // saved.
                                        val fetchTokenInfoResponse =
                                            userAuthRepository.fetchProfile(
                                                token = newAccessToken
                                            )
                                        // After saving, the retry repeats the whole flow, so
                                        // another expired-token reply triggers one more refresh
                                        // before any result is returned.
                                        when (fetchTokenInfoResponse) {
                                            is ServiceResponse.Success -> {
                                                // save new tokens.
                                                appSettingsRepository.saveTokens(
                                                    tokenInfo = fetchTokenInfoResponse.data,
                                                    accessToken = refreshTokenResponse.data.accessToken,
                                                    refreshToken = refreshTokenResponse.data.refreshToken
                                                )
                                                // Regenerate request
                                                execute(device)
                                            }

                                            is ServiceResponse.Cancel -> {
                                                // A cancelled profile call returns cancel and leaves
                                                // the stored session and tokens as they were.
                                                DataAccessResult.FetchResult.cancel()
                                            }

                                            is ServiceResponse.Error -> {
                                                // unauthorized...
                                                // when renew token failed, log out user.
                                                appSettingsRepository.clearSession(true)
                                                DataAccessResult.FetchResult.errorOf(
                                                    "invalid_token"
                                                )
                                            }
                                        }
                                    }

                                    is ServiceResponse.Cancel -> {
                                        // A cancelled refresh also returns without clearing the
                                        // session.
                                        DataAccessResult.FetchResult.cancel()
                                    }

                                    is ServiceResponse.Error -> {
                                        // unauthorized...
                                        // when renew token failed, log out user.
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.FetchResult.errorOf("invalid_token")
                                    }
                                }
                            }

                            else -> {
                                // Other Unauthorized bodies pass the server's message through
                                // unchanged.
                                DataAccessResult.FetchResult.errorOf(response.message)
                            }
                        }
                    }

                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        // InvalidParameter is checked only for "invalid_token" and never leads to
                        // a refresh.
                        val errorData =
                            ServiceResponse.jsonToErrorData(response.message)
                        when (errorData?.error) {
                            "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token")
                            }

                            else -> {
                                DataAccessResult.FetchResult.errorOf(response.message)
                            }

                        }
                    }

                    else -> {
                        // All other error types return their message and leave the session as it
                        // is.
                        DataAccessResult.FetchResult.errorOf(response.message)
                    }


                }
            }
        }

    }
}
