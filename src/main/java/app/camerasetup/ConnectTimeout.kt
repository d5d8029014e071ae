package app.camerasetup

import kotlinx.coroutines.delay

/**
 * Fires after 120 seconds and dismisses the wired setup UI if the connection has
 * still not resolved.
 */
internal suspend fun connectTimeout(viewModel: CameraSetupViewModel) {
    delay(120_000L)
    // If a terminal BLE event already cleared wiredSetupActive, the timeout does nothing.
    if (viewModel.wiredSetupActive) {
        viewModel.scanState.postValue(false)
        viewModel.wiredSetupActive = false
        viewModel.consumeSetupEvent()
    }
}
