package app.remote

import app.di3.DeviceRepository
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * One page of the account's devices (api/device/list) from offset, with the given include fields;
 * no filter, and limit 0 as the other unfiltered list call passes it (the server's page size).
 */
object DeviceListApi {
    suspend fun fetchDevices(repository: DeviceRepository, offset: Int, vararg include: String): ServiceResponse<AppendableList<Device>> =
        repository.searchDevices(offset, 0, null, null, null, null, null, null, arrayOf(*include))
}
