package app.camera

suspend fun createSnapShotCoroutine(
    viewModel: PhotoActionViewModel,
    deviceId: String,
): Any? {
    // The snapshot state is handed back as the use case gives it.
    return viewModel.useCase.createSnapShot(deviceId)
}
