/*
 * Reports to the relay service that installation of a device has finished, and maps the response
 * to an OperationResult. Success returns the response data as a PostResponse, and cancellation
 * returns cancel. An Unauthorized response with error "expired-token" and description "expired
 * token" exchanges the stored refresh token and checks the new access token by fetching the
 * profile. It then saves the tokens and reruns execute for the same device. Unrecoverable token
 * errors clear the session and return "invalid_token", and other errors return the raw server
 * message.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.remote.AuthDataSource
import app.remote.RelayServiceImpl
import app.remote.SessionManager
import app.di3.AppSettingsRepository
import app.di3.InstallationRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FinishInstallationUseCase

class FinishInstallationUseCaseImpl(
  private val userAuthRepository: UserAuthRepository,
  private val appSettingsRepository: AppSettingsRepository,
  private val installationRepository: InstallationRepository
) : FinishInstallationUseCase {

  override suspend fun execute(deviceId: String): DataAccessResult.OperationResult {
    // The installation repository must be a RelayServiceImpl, and a successful response's data
    // must be a PostResponse; either cast otherwise throws ClassCastException. The literal
    // "finished" is the status sent for the device.
    return when (val response = (installationRepository as RelayServiceImpl).fetchRelayConfig(deviceId, "finished")) {
      is ServiceResponse.Success -> {
        // Return post response value.
        return DataAccessResult.OperationResult.of(response.data as PostResponse)
      }
      is ServiceResponse.Error -> {
        when (response) {
          is ServiceResponse.Error.HttpError.InvalidParameter -> {
            val error = ServiceResponse.jsonToErrorData(response.message)
            // A message that parses to null error data falls to the else branch and returns the
            // raw message unchanged.
            when (error?.error) {
              "invalid_token" -> {
                (appSettingsRepository as SessionManager).clearSession(true)
                return DataAccessResult.OperationResult.errorOf("invalid_token")
              }
              else -> return DataAccessResult.OperationResult.errorOf(response.message)
            }
          }
          is ServiceResponse.Error.HttpError.Unauthorized -> {
            // Map the token error reported by the server.
            val error = ServiceResponse.jsonToErrorData(response.message)
            when (error?.error) {
              // Refresh the tokens when the access token has expired.
              "expired-token" -> {
                // Only the exact description "expired token" leads to a refresh; error is non-null
                // here because "expired-token" matched.
                when (error.errorDescription) {
                  "expired token" -> {
                    // A failed refresh clears the session, while a cancelled refresh leaves it
                    // intact.
                    val refreshTokenResponse = (userAuthRepository as AuthDataSource).refreshToken((appSettingsRepository as SessionManager).getRefreshToken())
                    when (refreshTokenResponse) {
                      is ServiceResponse.Success -> {
                        val newAccessToken = refreshTokenResponse.data.accessToken
                        // The profile is fetched with the new access token before anything is
                        // saved, so tokens that cannot load it are never stored.
                        val response = (userAuthRepository as AuthDataSource).fetchProfile(newAccessToken)
                        when (response) {
                          is ServiceResponse.Success -> {
                            (appSettingsRepository as SessionManager).saveTokens(response.data, refreshTokenResponse.data.accessToken, refreshTokenResponse.data.refreshToken)
                            // Re-execute with the refreshed tokens.
                            return execute(deviceId)
                          }
                          is ServiceResponse.Error -> {
                            // The server has returned data errors.
                            (appSettingsRepository as SessionManager).clearSession(true)
                            // The refresh succeeded, but the profile check failed, so the session
                            // is cleared and the user must sign in again.
                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                          }
                          is ServiceResponse.Cancel -> {
                            // The operation has been cancelled.
                            return DataAccessResult.OperationResult.cancel()
                          }
                        }
                      }
                      is ServiceResponse.Error -> {
                        // The server has returned data errors.
                        (appSettingsRepository as SessionManager).clearSession(true)
                        return DataAccessResult.OperationResult.errorOf("invalid_token")
                      }
                      is ServiceResponse.Cancel -> {
                        // The operation has been cancelled.
                        return DataAccessResult.OperationResult.cancel()
                      }
                    }
                  }
                  else -> return DataAccessResult.OperationResult.errorOf(response.message)
                }
              }
              // Clear the session when the token is invalid.
              "invalid_token" -> {
                (appSettingsRepository as SessionManager).clearSession(true)
                return DataAccessResult.OperationResult.errorOf("invalid_token")
              }
              else -> return DataAccessResult.OperationResult.errorOf(response.message)
            }
          }
          else -> {
            // All other error types return the raw message without parsing it or clearing the
            // session.
            return DataAccessResult.OperationResult.errorOf(response.message)
          }
        }
      }
      is ServiceResponse.Cancel -> {
        // A cancelled first request returns cancel and does not touch the session.
        return DataAccessResult.OperationResult.cancel()
      }
    }
  }
}
