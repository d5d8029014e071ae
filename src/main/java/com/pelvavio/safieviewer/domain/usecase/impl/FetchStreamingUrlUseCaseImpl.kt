/*
 * Resolves a playable streaming URL for a device, either straight from a caller-supplied streaming
 * mode or by first reading the device status to learn its configured mode. execute handles the
 * device-status call and getStreamingURL handles the URL call. Both map each ServiceResponse
 * outcome into a DataAccessResult.FetchResult and use an empty Hls URL as the placeholder value on
 * every non-success path. Both also handle auth the same way: an "invalid_token" error clears the
 * session and asks for the login screen. An expired-token Unauthorized error refreshes the tokens,
 * fetches the profile, saves all three values and then retries its own request by calling itself.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.domain.usecase.FetchStreamingUrlUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.StreamingInfoRepository
import app.di3.UserAuthRepository

/**
 * The four repositories are used only inside execute and getStreamingURL. appSettingsRepository
 * both reads the refresh token and writes or clears the session, so every auth branch goes through
 * it.
 */
class FetchStreamingUrlUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository,
    private val streamingInfoRepository: StreamingInfoRepository
) : FetchStreamingUrlUseCase {

    /**
     * Returns a FetchResult in every branch. Success carries the URL from getStreamingURL, and
     * failures carry an error message or a cancel marker with an empty Hls placeholder.
     */
    override suspend fun execute(
        deviceId: String,
        streamingMode: String?
    ): DataAccessResult.FetchResult<StreamingURL> {
        // A non-null mode skips the device-status request entirely, so the device configuration is
        // never consulted in that case.
        if (streamingMode != null){
            return  getStreamingURL(streamingMode, deviceId)
        }

        // Device status
        when (val deviceResponse = deviceRepository.getDeviceStatus(deviceId)) {
            is ServiceResponse.Success -> {

                // getStreamingURL always returns a non-null result, so the second let returns
                // whenever the configured mode is present. Only a null streamingMode in the
                // configuration falls through to the next line.
                deviceResponse.data.configuration.streamingMode?.let {
                    getStreamingURL(streamingMode = it, deviceId)
                }?.let { return it }

                // A device with no configured streaming mode yields an error with an empty message
                // rather than a URL.
                return DataAccessResult.FetchResult.errorOf("", StreamingURL.Hls(""))
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // If jsonToErrorData yields null, for example on a body that is not error JSON,
                // the safe call sends control to the else branch, which returns the raw message.
                val errorData = ServiceResponse.jsonToErrorData(deviceResponse.message)
                return when (errorData?.error) {
                    "invalid_token" -> {
                        // Clears the stored session with the login-screen flag before reporting,
                        // so the caller receives an error after the user is already logged out.
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                    }

                    else -> {
                        DataAccessResult.FetchResult.errorOf(deviceResponse.message, StreamingURL.Hls(""))
                    }
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {

                val errorData = ServiceResponse.jsonToErrorData(deviceResponse.message)

                return when (errorData?.error) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                    }
                    "expired-token" -> {
                        // The refresh runs only when both the error code is "expired-token" and
                        // the description is exactly "expired token". Any other description
                        // returns the raw message without refreshing.
                        if (errorData.errorDescription == "expired token") {

                            // The stored refresh token is exchanged for a new pair. The old access
                            // token is not used again after this point.
                            val currentRefreshToken = appSettingsRepository.getRefreshToken()
                            // refresh token
                            when (val refreshTokenResponse = userAuthRepository.refreshToken(currentRefreshToken)){

                                is ServiceResponse.Success -> {
                                    val accessToken = refreshTokenResponse.data.accessToken

                                    // The profile is requested with the fresh access token before
                                    // anything is saved, so the new tokens are stored only if this
                                    // call also succeeds.
                                    val profileResponse = userAuthRepository.fetchProfile(accessToken)
                                    when(profileResponse){
                                        is ServiceResponse.Success -> {
                                            val tokenInfo =  profileResponse.data
                                            val newAccessToken = refreshTokenResponse.data.accessToken
                                            val newRefreshToken = refreshTokenResponse.data.refreshToken
                                            // Stores the profile data with both new tokens in one
                                            // call before the retry, so the retried request reads
                                            // the refreshed credentials.
                                            appSettingsRepository.saveTokens(tokenInfo,newAccessToken,newRefreshToken)
                                            // streamingMode is always null on this path, because a
                                            // non-null mode returned at the top. The retry
                                            // therefore fetches the device status again.
                                            return execute(deviceId,streamingMode)
                                        }
                                        is ServiceResponse.Error -> {
                                            // A failed profile fetch after a successful refresh is
                                            // treated like a bad token: the session is cleared and
                                            // "invalid_token" is reported.
                                            appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                            return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                                        }
                                        is ServiceResponse.Cancel -> {
                                            // Cancellation during the profile fetch propagates as
                                            // a cancel result and leaves the stored session
                                            // untouched.
                                            return DataAccessResult.FetchResult.cancel(StreamingURL.Hls(""))
                                        }
                                    }

                                }

                                is ServiceResponse.Error -> {
                                    // A failed refresh means the stored refresh token is unusable,
                                    // so the session is cleared and the user is sent to login.
                                    appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                    return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                                }

                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.FetchResult.cancel(StreamingURL.Hls(""))
                                }
                            }

                        }else{
                            // An expired-token code with an unexpected description falls back to
                            // reporting the server message unchanged.
                            DataAccessResult.FetchResult.errorOf(deviceResponse.message, StreamingURL.Hls(""))
                        }
                    }
                    else -> {
                        DataAccessResult.FetchResult.errorOf(deviceResponse.message, StreamingURL.Hls(""))
                    }
                }
            }

            is ServiceResponse.Error -> {
                // The other error kinds are checked on errorDescription, not on error. Only
                // "invalid_client_ip" clears the session.
                val errorData = ServiceResponse.jsonToErrorData(deviceResponse.message)
                if (errorData?.errorDescription == "invalid_client_ip") {
                    appSettingsRepository.clearSession(isNeedLoginScreen = true)
                    return DataAccessResult.FetchResult.errorOf("invalid_client_ip", StreamingURL.Hls(""))
                }else{
                    // Every remaining error, including one whose body does not parse, is returned
                    // with an empty message.
                    return DataAccessResult.FetchResult.errorOf("", StreamingURL.Hls(""))
                }


            }
            is ServiceResponse.Cancel -> { return DataAccessResult.FetchResult.cancel(StreamingURL.Hls("")) }
        }

    }


    /**
     * Requests the URL for a known mode and applies the same token handling as execute. On an
     * expired token it retries only this call, so the device status is not re-read.
     */
    private suspend fun getStreamingURL(
        streamingMode: String,
        deviceId: String
    ): DataAccessResult.FetchResult<StreamingURL> {

        // The third and fourth arguments are always 1 and null here.
        when(val streamingUrlResponse = streamingInfoRepository.getStreamingUrl(streamingMode,deviceId, 1, null)){
            is ServiceResponse.Success -> {
                // The repository's StreamingURL is passed through as is.
                return DataAccessResult.FetchResult.of(streamingUrlResponse.data)
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(streamingUrlResponse.message)
                return when (errorData?.error) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                    }

                    else -> {
                        DataAccessResult.FetchResult.errorOf(streamingUrlResponse.message, StreamingURL.Hls(""))
                    }
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {

                val errorData = ServiceResponse.jsonToErrorData(streamingUrlResponse.message)

                return when (errorData?.error) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                    }
                    "expired-token" -> {
                        if (errorData.errorDescription == "expired token") {

                            val currentRefreshToken = appSettingsRepository.getRefreshToken()
                            // refresh token
                            when (val refreshTokenResponse = userAuthRepository.refreshToken(currentRefreshToken)){

                                is ServiceResponse.Success -> {
                                    val accessToken = refreshTokenResponse.data.accessToken

                                    val profileResponse = userAuthRepository.fetchProfile(accessToken)
                                    when(profileResponse){
                                        is ServiceResponse.Success -> {
                                            val tokenInfo =  profileResponse.data
                                            val newAccessToken = refreshTokenResponse.data.accessToken
                                            val newRefreshToken = refreshTokenResponse.data.refreshToken
                                            appSettingsRepository.saveTokens(tokenInfo,newAccessToken,newRefreshToken)
                                            // The retry reuses the same mode and device id and
                                            // bypasses execute, so the refresh does not trigger a
                                            // second device-status lookup.
                                            return getStreamingURL(streamingMode,deviceId)
                                        }
                                        is ServiceResponse.Error -> {
                                            appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                            return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                                        }
                                        is ServiceResponse.Cancel -> {
                                            return DataAccessResult.FetchResult.cancel(StreamingURL.Hls(""))
                                        }
                                    }

                                }

                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                    return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Hls(""))
                                }

                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.FetchResult.cancel(StreamingURL.Hls(""))
                                }
                            }

                        }else{
                            DataAccessResult.FetchResult.errorOf(streamingUrlResponse.message, StreamingURL.Hls(""))
                        }
                    }
                    else -> {
                        DataAccessResult.FetchResult.errorOf(streamingUrlResponse.message, StreamingURL.Hls(""))
                    }
                }
            }
            is ServiceResponse.Error -> {
                // Unlike execute's generic branch, this one does not check for "invalid_client_ip"
                // and returns the raw server message without touching the session.
                return DataAccessResult.FetchResult.errorOf(streamingUrlResponse.message, StreamingURL.Hls(""))
            }

            is ServiceResponse.Cancel -> {
                // Cancel maps to a cancel result with the same empty Hls placeholder.
                return DataAccessResult.FetchResult.cancel(StreamingURL.Hls(""))
            }
        }


    }
}
