/*
 * Sends a device settings update through deviceRepository.updateDevice and maps its
 * ServiceResponse to an OperationResult, using the same session handling as the other use cases. A
 * parsed "invalid_token" error clears the session with a login-screen request and returns a fixed
 * "invalid_token" code. An "expired-token" error described as "expired token" triggers a renewal:
 * refresh the tokens, fetch the profile with the new access token, save all three, then run the
 * whole update again with the same arguments. Other errors return their raw message, and a cancel
 * returns a cancel result.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult.OperationResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetDeviceConfigurationUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

class SetDeviceConfigurationUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : SetDeviceConfigurationUseCase {

    /**
     * The fifteen settings after deviceId are all nullable and are passed to updateDevice without
     * any checking or conversion here; what a null means is decided by the repository.
     */
    override suspend fun execute(
        deviceId: String,
        mediaTypeHttp: Boolean?,
        relayNInput1: Float?,
        relayNInput2: Float?,
        relayNInput3: Float?,
        relayNInput4: Float?,
        relayNInput5: Boolean?,
        relayNInput6: Boolean?,
        irCutFilterStatus: Boolean?,
        tourChangeTime: Float?,
        deviceName: String?,
        spkVol: String?,
        spkOpt: Boolean?,
        micVol: String?,
        icrColor: Boolean?
    ): OperationResult {
        // The arguments are passed by position, so their order must match updateDevice's parameter
        // list exactly. Several neighbours share a type (four Floats in a row, then Booleans), so
        // swapping two of them would still compile but would send values to the wrong settings.
        when (val response = deviceRepository.updateDevice(
            deviceId,
            mediaTypeHttp,
            relayNInput1,
            relayNInput2,
            relayNInput3,
            relayNInput4,
            relayNInput5,
            relayNInput6,
            irCutFilterStatus,
            tourChangeTime,
            deviceName,
            spkVol,
            spkOpt,
            micVol,
            icrColor
        )) {
            is ServiceResponse.Success -> return OperationResult.of(response.data)
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // A body that does not parse, or has no error field, gives null here and falls
                // through to returning the raw message.
                return when (ServiceResponse.jsonToErrorData(response.message)?.error) {
                    "invalid_token" -> {
                        // The session is cleared first, so any caller reacting to "invalid_token"
                        // already sees a logged-out state with the login screen requested.
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        OperationResult.errorOf("invalid_token")
                    }
                    else -> OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // The parsed error is kept because both its error and errorDescription fields are
                // needed to choose between clearing the session and renewing the tokens.
                val error = ServiceResponse.jsonToErrorData(response.message)
                when (error?.error) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        return OperationResult.errorOf("invalid_token")
                    }

                    "expired-token" -> {
                        // error is non-null here, since its error field just matched
                        // "expired-token". Only the exact description "expired token" leads to a
                        // renewal; for example, "expired-token" with any other description returns
                        // response.message unchanged.
                        when (error.errorDescription) {
                            // Refresh the tokens, store them and run the request again
                            "expired token" -> {
                                // The refresh uses the token already stored in
                                // appSettingsRepository, and nothing is written back until this
                                // call and the profile fetch both succeed.
                                userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                                    .let { authResponse ->
                                        when (authResponse) {
                                            is ServiceResponse.Success -> {
                                                // The profile is requested with the new access
                                                // token, so a token that cannot fetch the profile is
                                                // never stored.
                                                userAuthRepository.fetchProfile(authResponse.data.accessToken)
                                                    .let { imgResponse ->
                                                        when (imgResponse) {
                                                            is ServiceResponse.Success -> {
                                                                // Both new tokens are saved together with the
                                                                // profile data before the retry, so the repeated
                                                                // update runs with the renewed session.
                                                                appSettingsRepository.saveTokens(
                                                                    tokenInfo = imgResponse.data,
                                                                    accessToken  = authResponse.data.accessToken,
                                                                    refreshToken = authResponse.data.refreshToken
                                                                )
                                                                // The retry passes every argument by name with its
                                                                // original value, so the repeated update sends
                                                                // exactly the same settings; any later error,
                                                                // including another expiry, is handled by the same
                                                                // branches again.
                                                                return execute(
                                                                    deviceId = deviceId,
                                                                    mediaTypeHttp   = mediaTypeHttp,
                                                                    relayNInput1    = relayNInput1,
                                                                    relayNInput2    = relayNInput2,
                                                                    relayNInput3    = relayNInput3,
                                                                    relayNInput4    = relayNInput4,
                                                                    relayNInput5    = relayNInput5,
                                                                    relayNInput6    = relayNInput6,
                                                                    irCutFilterStatus = irCutFilterStatus,
                                                                    tourChangeTime  = tourChangeTime,
                                                                    deviceName      = deviceName,
                                                                    spkVol          = spkVol,
                                                                    spkOpt          = spkOpt,
                                                                    micVol          = micVol,
                                                                    icrColor        = icrColor
                                                                )
                                                            }
                                                            is ServiceResponse.Error -> {
                                                                // If the profile fetch fails after a successful
                                                                // refresh, the new tokens are dropped and the
                                                                // session is cleared as if the token were invalid.
                                                                appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                                                return OperationResult.errorOf("invalid_token")
                                                            }
                                                            is ServiceResponse.Cancel -> {
                                                                return OperationResult.cancel()
                                                            }
                                                        }
                                                    }
                                            }

                                            is ServiceResponse.Error -> {
                                                // A failed refresh means the session cannot be
                                                // renewed, so it is cleared and the fixed
                                                // "invalid_token" code is returned.
                                                appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                                return OperationResult.errorOf("invalid_token")
                                            }

                                            is ServiceResponse.Cancel -> {
                                                // A cancel during the refresh returns at once,
                                                // without clearing or saving anything.
                                                return OperationResult.cancel()
                                            }
                                        }
                                    }
                            }
                            else -> return OperationResult.errorOf(response.message)
                        }
                    }

                    else -> return OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error -> return OperationResult.errorOf(response.message)
            is ServiceResponse.Cancel -> return OperationResult.cancel()
        }
    }
}
