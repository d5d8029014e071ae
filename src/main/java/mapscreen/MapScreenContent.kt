package mapscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.media.CommonUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import app.di3.DeviceRepository
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceSetting
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase

/**
 * The map tab's content (MapFragment): the account's cameras that have a location in their settings, as markers at
 * that location, titled with the camera's name.
 */
object MapScreenContent {
    @JvmField
    val content: @Composable () -> Unit = { CameraMap() }
}

private const val PAGE_SIZE = 100

@Composable
private fun CameraMap() {
    var settings by remember { mutableStateOf(emptyList<DeviceSetting.Setting>()) }
    LaunchedEffect(Unit) {
        val koin = CommonUtils.getKoinApplication().real
        val repository = koin.get<DeviceRepository>()
        val found = ArrayList<DeviceSetting.Setting>()
        for (device in fetchAllDevices(koin.get<FetchDeviceListUseCase>())) {
            // The setting call (named getDeviceLicense in the repository) carries the location.
            val response = repository.getDeviceLicense(device.deviceId)
            if (response is ServiceResponse.Success) found.add(response.data.setting)
        }
        settings = found
    }
    GoogleMap(Modifier.fillMaxSize()) {
        for (setting in settings) {
            val location = setting.location ?: continue
            val latitude = location.latitude ?: continue
            val longitude = location.longitude ?: continue
            Marker(MarkerState(LatLng(latitude, longitude)), title = setting.name)
        }
    }
}

/** Every page of the account's cameras with their settings; a failed page ends the list there. */
private suspend fun fetchAllDevices(useCase: FetchDeviceListUseCase): List<Device> {
    val all = ArrayList<Device>()
    while (true) {
        val result = useCase.execute(all.size, PAGE_SIZE, null, null, null, null, DeviceInclude.SETTING)
        val page = result.data
        if (!result.isSuccess || page == null || page.isEmpty()) return all
        all.addAll(page)
        if (all.size >= page.maxSize) return all
    }
}
