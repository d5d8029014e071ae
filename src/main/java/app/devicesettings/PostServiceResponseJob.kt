/*
 * Reads the record setting named by request.settingName for one device through errorReporter, and
 * posts the string form of the success value to settingResult.
 */
package app.devicesettings

import app.errorui.ApiErrorMapper
import app.support.ServiceRequest
import com.pelvavio.safieviewer.data.model.Event

suspend fun DeviceSettingViewModel.PostServiceResponseJob(deviceId: String, request: ServiceRequest) {
            val response = errorReporter.getRecordSetting(
                deviceId, request.settingName
            )
            // An error posts a mapped view action to messageEvent and skips settingResult.
            response.error?.let {
                messageEvent.value = Event(ApiErrorMapper.toViewAction(it.apiErrorResult))
                return
            }
            settingResult.value = Event(response.success.toString())

        }
