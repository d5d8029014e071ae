/*
 * Turns each integer event from the service's log buffer into LiveData posts and flag changes on
 * the setup ViewModel, suspending until the subscription's channel closes or the coroutine is
 * cancelled. Codes without a branch are silently dropped.
 */
package app.camerasetup

import bledevice.BleDevice
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.screen.setup_camera.ble.BleService
import kotlinx.coroutines.channels.consumeEach

/** Collects the BLE event stream and dispatches to the corresponding ViewModel actions. */
internal suspend fun bleEventLoop(service: BleService, viewModel: CameraSetupViewModel) {
    // consumeEach cancels the subscription when the loop ends, normally or by exception, so each
    // call owns one fresh subscription.
    service.logBuffer.openSubscription().consumeEach { event ->
        when (event) {
            2 -> viewModel.wiredStatus.postValue(service.tokenMap)
            // These four codes share one teardown: scanning off, wired setup cleared and the
            // pending setup event consumed. Code 8 instead turns scanning on and leaves the setup
            // event in place.
            9, 5, 7, 103 -> {
                viewModel.scanState.postValue(false)
                viewModel.wiredSetupActive = false
                viewModel.consumeSetupEvent()
            }
            8 -> {
                viewModel.scanState.postValue(true)
                viewModel.wiredSetupActive = false
            }
            3 -> {
                // peekContent reads the current setup event without consuming it, so codes 3 and 6
                // can both read the same device. A null event posts nothing.
                val result = (viewModel.setupEvent.value as Event<*>?)?.peekContent() as BleDevice?
                result?.searchItems?.let { viewModel.deviceState.postValue(it) }
            }
            6 -> {
                val result = (viewModel.setupEvent.value as Event<*>?)?.peekContent() as BleDevice?
                result?.macAddress?.let { viewModel.macAddressState.postValue(it) }
            }
            102 -> viewModel.sessionState.postValue(Event(Optional()))
            // Suppressed while a wired setup is active, so these codes reach bleStatus only
            // outside that flow.
            98, 100 -> if (!viewModel.wiredSetupActive) {
                viewModel.bleStatus.postValue(Event(Optional()))
            }
            4 -> viewModel.isWirelessLoading.postValue(false)
            11 -> viewModel.isWirelessLoading.postValue(false)
            15 -> viewModel.connectionState.postValue(Event(Optional()))
            104 -> viewModel.cameraConnected = true
        }
    }
}
