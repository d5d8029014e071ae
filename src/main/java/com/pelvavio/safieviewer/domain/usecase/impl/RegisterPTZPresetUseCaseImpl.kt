/*
 * Saves and updates camera PTZ presets through the repository and returns the server's preset id.
 * Both execute and updateExecute convert the response with responseToPTZOperationResult, and on OK
 * they read the id from ResponseWithPresetID. Failures that need no token refresh are returned,
 * with the session cleared first when logout is required. Failures that need a refresh run
 * refreshTokenUseCase and, on success, repeat the same call with the same arguments; a refresh
 * error clears the session. updateExecute also turns a "preset id N is not found" server error
 * into FailedUpdatePreset.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.PtzRepository
import com.pelvavio.safieviewer.data.model.ResponseWithPresetID
import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.RefreshTokenResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase
import com.pelvavio.safieviewer.domain.usecase.RegisterPTZPresetUseCase
import java.util.regex.Pattern

class RegisterPTZPresetUseCaseImpl(
    private val appSettingsRepository: AppSettingsRepository,
    private val ptzRepository: PtzRepository,
    private val refreshTokenUseCase: RefreshTokenUseCase
) :
    RegisterPTZPresetUseCase {

    // Checks whether the server reported that the preset to update does not exist.
    private fun isPresetIdNotFoundError(error: PTZOperationResult): Boolean {
        // Only an UndefinedError has its message parsed as JSON error data; any other result, or a
        // message that yields null, returns false.
        val jsonElement = (error as? PTZOperationResult.UndefinedError)?.let {
            ServiceResponse.jsonToErrorData(it.message)
        } ?: return false
        // find() looks for the phrase anywhere in the description, so added text around it
        // is allowed. A null description is read as empty and gives false.
        val pattern = Pattern.compile("""\bpreset id \d+ is not found\b""")
        // For example, "preset id 12 is not found" matches, while "preset id is not found" (no
        // digits) and "preset id 12 is not founded" (no word boundary after found) do not.
        return pattern.matcher(jsonElement.errorDescription ?: "").find()
    }

    override suspend fun execute(
        id: String,
        pan: Float,
        tilt: Float,
        zoom: Float,
        presetName: String
    ):
            PTZOperationResult {
        // The preset name goes to the repository's presetId parameter.
        val response = ptzRepository.moveWithSpeed(
            deviceId = id,
            pan = pan,
            tilt = tilt,
            zoom = zoom,
            presetId = presetName
        )

        val result = PTZOperationResult.responseToPTZOperationResult(response)

        return when (result) {
            is PTZOperationResult.Ok.OK -> {
                // The cast relies on OK coming only from a Success whose data is
                // ResponseWithPresetID.
                val jsonObject = (response as ServiceResponse.Success<ResponseWithPresetID>).data
                PTZOperationResult.Ok.PresetID(jsonObject.presetId)

            }

            else -> {
                if (!result.isNeedTokenRefresh) {
                    if (result.isNeedLogout) {

                        appSettingsRepository.clearSession(true)
                    }
                    return result
                }
                // The retry is a recursive call, so it repeats for as long as each attempt asks
                // for a refresh and each refresh succeeds.
                val refreshResult = refreshTokenUseCase.execute()
                when (refreshResult) {
                    is RefreshTokenResult.Success -> {
                        return execute(id, pan, tilt, zoom, presetName)
                    }

                    is RefreshTokenResult.InvalidTokenError -> {

                        appSettingsRepository.clearSession(true)
                        return PTZOperationResult.InvalidTokenError.INSTANCE
                    }

                    else -> {
                        return PTZOperationResult.Cancel.INSTANCE
                    }
                }
            }
        }
    }

    override suspend fun updateExecute(
        id: String,
        pan: Float,
        tilt: Float,
        zoom: Float,
        presetName: String,
        presetId: Int
    ):
            PTZOperationResult {
        // presetName is passed as presetId, and the numeric presetId is passed as panTiltSpeed.
        val response = ptzRepository.moveToPreset(
            deviceId = id,
            pan = pan,
            tilt = tilt,
            zoom = zoom,
            presetId = presetName,
            panTiltSpeed = presetId

        )

        val result = PTZOperationResult.responseToPTZOperationResult(response)

        return when (result) {
            is PTZOperationResult.Ok.OK -> {
                val jsonObject = (response as ServiceResponse.Success<ResponseWithPresetID>).data
                PTZOperationResult.Ok.PresetID(jsonObject.presetId)

            }

            else -> {
                if (!result.isNeedTokenRefresh) {
                    if (result.isNeedLogout) {
                        appSettingsRepository.clearSession(true)
                    }
                    // This check runs after the logout handling, so a not-found error still clears
                    // the session when logout is required and is then reported as
                    // FailedUpdatePreset.
                    if (isPresetIdNotFoundError(result))
                    {
                        return PTZOperationResult.FailedUpdatePreset.INSTANCE
                    }
                    return result
                }
                val refreshResult = refreshTokenUseCase.execute()
                when (refreshResult) {
                    is RefreshTokenResult.Success -> {
                        return updateExecute(id, pan, tilt, zoom, presetName, presetId)
                    }

                    is RefreshTokenResult.InvalidTokenError -> {

                        appSettingsRepository.clearSession(true)
                        return PTZOperationResult.InvalidTokenError.INSTANCE
                    }

                    else -> {
                        return PTZOperationResult.Cancel.INSTANCE
                    }
                }
            }
        }
    }

}
