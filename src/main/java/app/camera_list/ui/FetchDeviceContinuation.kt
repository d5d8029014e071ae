/*
 * Fetches one device by id and routes the outcome: the device goes to deviceLiveData, an
 * "invalid_token" message sets tokenExpired, any other non-empty message goes to errorEvent, and
 * an empty message is dropped.
 */
package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.Event

internal suspend fun fetchDevice(viewModel: CameraListViewModel2, deviceId: String) {
    val result = viewModel.fetchDeviceUseCase.execute(deviceId)
    if (result.isSuccess) {
        viewModel.deviceLiveData.value = Event(result.data!!)
    } else if (result.message == "invalid_token") {
        viewModel.tokenExpired.value = true
    } else if (!result.message.isNullOrEmpty()) {
        viewModel.errorEvent.value = Event(result.message)
    }
}
