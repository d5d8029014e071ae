package app.devicesettings

import app.di3.DeviceRepository
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * The call DeviceOperationAction makes on the device repository: the two detection sensitivities
 * of the device setting (motion_sensitivity, edge_pd_sensitivity), every other setting left out.
 */
object DeviceListApi {
    suspend fun updateDevice(
        repository: DeviceRepository,
        deviceId: String,
        motionSensitivity: String?,
        edgePdSensitivity: String?,
    ): ServiceResponse<PostResponse> = repository.updateDeviceSettings(
        deviceId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        motionSensitivity, edgePdSensitivity, null, null,
    )
}
