package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.Event

private suspend fun fetchDevice(viewModel: CameraListViewModel2, userId: String) {
    val result = viewModel.fetchDeviceUseCase.execute(userId)
    if (result.isSuccess) {
        viewModel.deviceLiveData.value = Event(result.data!!)
    } else if (result.message == "invalid_token") {
        viewModel.invalidTokenLiveData.value = true
    } else if (!result.message.isNullOrEmpty()) {
        viewModel.errorMessageLiveData.value = Event(result.message)
    }
}
