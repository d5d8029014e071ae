package app.camera_list.ui

/**
 * Passes the user, sort key and order to the use case unchanged.
 */
private suspend fun changeDeviceOrder(viewModel: CameraListViewModel2, userId: String, sortKey: String, sortOrder: String) {
    viewModel.changeDeviceOrderUseCase.execute(userId, sortKey, sortOrder)
}
