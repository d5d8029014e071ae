package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

/**
 * Passes the user, sort key and order to the use case unchanged; the outcome goes to
 * deviceOrderLiveData, a failure to errorLiveData.
 */
suspend fun changeDeviceOrder(viewModel: CameraListViewModel2, userId: String, sortKey: String, sortOrder: String) {
    val result = viewModel.changeDeviceOrderUseCase.execute(userId, sortKey, sortOrder)
    if (result.isSuccess) {
        viewModel.deviceOrderLiveData.value = Event(Optional())
    } else {
        viewModel.errorLiveData.value = Event(Optional())
    }
}
