/*
 * Requests a video-on-demand streaming URL for a device feed and channel, and maps the service
 * response to a FetchResult. A successful response passes the URL through, while cancellation and
 * errors return a result holding an empty Vod URL. An Unauthorized response with error
 * "expired-token" and description "expired token" triggers a token refresh. The stored refresh
 * token is exchanged, the profile is fetched with the new access token, both tokens are saved, and
 * execute runs again from the start. Token errors that cannot be recovered clear the session
 * through SessionManager and return "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.remote.AuthDataSource
import app.remote.SessionManager
import app.remote.StreamUrlRepository
import app.di3.AppSettingsRepository
import app.di3.StreamingInfoRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.domain.usecase.FetchVODStreamingUrlUseCase

/**
 * Each injected repository is used through a cast to StreamUrlRepository, SessionManager or
 * AuthDataSource, so the instance must also be that type, or the cast throws ClassCastException.
 */
class FetchVODStreamingUrlUseCaseImpl(
  private val userAuthRepository: UserAuthRepository,
  private val appSettingsRepository: AppSettingsRepository,
  private val streamingInfoRepository: StreamingInfoRepository
) : FetchVODStreamingUrlUseCase {
  override suspend fun execute(feedUid: String, deviceId: String, channel: Int): DataAccessResult.FetchResult<out StreamingURL> {
    // The literal "vod" selects the stream kind, and the remaining arguments are passed in the
    // order feedUid, channel, deviceId rather than the order execute receives them.
    val response = (streamingInfoRepository as StreamUrlRepository).getStreamingUrl("vod", feedUid, channel, deviceId)

    return when (response) {
      is ServiceResponse.Success -> {
        return DataAccessResult.FetchResult.of(response.data) // Return streaming url value.
      }
      is ServiceResponse.Error -> {
        when (response) {
          is ServiceResponse.Error.HttpError.InvalidParameter -> {
            // The error body is parsed from the message text; if that yields null, error?.error is
            // null and falls to the else branch, which returns the raw message.
            val error = ServiceResponse.jsonToErrorData(response.message)
            when (error?.error) {
              "invalid_token" -> {
                (appSettingsRepository as SessionManager).clearSession(true)
                return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Vod(""))
              }
              else -> return DataAccessResult.FetchResult.errorOf(response.message, StreamingURL.Vod(""))
            }
          }
          is ServiceResponse.Error.HttpError.Unauthorized -> {
            // Map the token error reported by the server.
            val error = ServiceResponse.jsonToErrorData(response.message)
            when (error?.error) {
              // Refresh the tokens when the access token has expired.
              "expired-token" -> {
                // Matching "expired-token" proves error is non-null, so no safe call is needed
                // here; any other description returns the raw message.
                when (error.errorDescription) {
                  "expired token" -> {
                    // Only the refresh token held by SessionManager is sent, and a failed refresh
                    // clears the session.
                    val refreshTokenResponse = (userAuthRepository as AuthDataSource).refreshToken((appSettingsRepository as SessionManager).getRefreshToken())
                    when (refreshTokenResponse) {
                      is ServiceResponse.Success -> {
                        val newAccessToken = refreshTokenResponse.data.accessToken
                        // The new access token must successfully load the profile before
                        // saveTokens stores it; otherwise the session is cleared even though the
                        // refresh succeeded.
                        val response = (userAuthRepository as AuthDataSource).fetchProfile(newAccessToken)
                        when (response) {
                          is ServiceResponse.Success -> {
                            (appSettingsRepository as SessionManager).saveTokens(response.data, refreshTokenResponse.data.accessToken, refreshTokenResponse.data.refreshToken)

                            // Re-execute fetching streaming url.
                            return execute(feedUid, deviceId, channel)
                          }
                          is ServiceResponse.Error -> {
                            // The server has returned data errors.
                            (appSettingsRepository as SessionManager).clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Vod(""))
                          }
                          is ServiceResponse.Cancel -> {
                            // The operation has been cancelled.
                            return DataAccessResult.FetchResult.cancel(StreamingURL.Vod(""))
                          }
                        }
                      }
                      is ServiceResponse.Error -> {
                        // The server has returned data errors.
                        (appSettingsRepository as SessionManager).clearSession(true)
                        return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Vod(""))
                      }
                      is ServiceResponse.Cancel -> {
                        // The operation has been cancelled.
                        return DataAccessResult.FetchResult.cancel(StreamingURL.Vod(""))
                      }
                    }
                  }
                  else -> return DataAccessResult.FetchResult.errorOf(response.message, StreamingURL.Vod(""))
                }
              }
              // Clear the session when the token is invalid.
              "invalid_token" -> {
                (appSettingsRepository as SessionManager).clearSession(true)
                return DataAccessResult.FetchResult.errorOf("invalid_token", StreamingURL.Vod(""))
              }
              else -> return DataAccessResult.FetchResult.errorOf(response.message, StreamingURL.Vod(""))
            }
          }
          else -> {
            // The server has returned data errors.
            val error = ServiceResponse.jsonToErrorData(response.message)
            // This catch-all branch keys on errorDescription rather than error; only
            // "invalid_client_ip" clears the session and is reported under that code.
            when (error?.errorDescription) {
              "invalid_client_ip" -> {
                (appSettingsRepository as SessionManager).clearSession(true)
                return DataAccessResult.FetchResult.errorOf("invalid_client_ip", StreamingURL.Vod(""))
              }
              else -> return DataAccessResult.FetchResult.errorOf(response.message, StreamingURL.Vod(""))
            }
          }
        }
      }
      is ServiceResponse.Cancel -> {
        // Cancellation of the first request returns an empty Vod URL and leaves the session
        // untouched.
        return DataAccessResult.FetchResult.cancel(StreamingURL.Vod(""))
      }
    }
  }
}
