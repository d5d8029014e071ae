/*
 * Calls DeviceSettingViewModel's setters, and the jobs and actions built on it, directly with no
 * screen, against the StandIn server. It then reads the server's stored device JSON to see what
 * arrived. Calls that report through settingResult go through settled, which waits for a fresh
 * result; the jobs and actions run inside runBlocking instead. Each test checks a stored setting
 * or configuration field or, for a refused reboot, the message left in cameraResult.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.DeviceService
import app.api.MaintenanceApi
import app.api.PtzService
import app.devicesettings.DeviceOperationAction
import app.devicesettings.DeviceSettingViewModel
import app.devicesettings.SetDeviceConfigurationToggleJob
import app.devicesettings.SetDeviceRebootAction
import app.devicesettings.SetDeviceSettingPairJob
import app.remote.CameraRepository
import app.remote.DeviceApiClient
import app.remote.SessionServiceAdapter
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.usecase.impl.FetchImagePresetUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.RemoveDataUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetAutofocusUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceConfigurationUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceRebootUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceSettingUseCaseImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera settings jobs through DeviceSettingViewModel and the actions its listeners launch. */
@RunWith(RobolectricTestRunner::class)
class CameraSettingsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from freshly loaded server
     * state; stop in the After method shuts it down.
     */
    private val standIn = StandIn()
    private val devices = DeviceApiClient(standIn.session, standIn.api<DeviceService>())
    /**
     * The setting, configuration and reboot use cases and the image-preset fetch all share the one
     * client built above, while autofocus and data removal each get their own service.
     */
    private val viewModel = DeviceSettingViewModel(
        SetAutofocusUseCaseImpl(standIn.auth, standIn.session, CameraRepository(standIn.api<PtzService>(), standIn.session)),
        SetDeviceSettingUseCaseImpl(standIn.auth, standIn.session, devices),
        SetDeviceConfigurationUseCaseImpl(standIn.auth, standIn.session, devices),
        SetDeviceRebootUseCaseImpl(standIn.auth, standIn.session, devices),
        RemoveDataUseCaseImpl(standIn.auth, standIn.session, SessionServiceAdapter(standIn.api<MaintenanceApi>(), standIn.session)),
        null, null, null, devices, FetchImagePresetUseCaseImpl(devices),
    )

    @After
    fun stop() = standIn.stop()

    private fun setting(id: String, key: String) = standIn.server.state.device(id).getAsJsonObject("setting").get(key)

    private fun settled(start: () -> Unit) {
        // Cleared first so the wait below can't return the Event left by the previous call.
        // Without it, the second settled call in a test would return at once, before
        // nightvision_mode is stored.
        viewModel.settingResult.value = null
        start()
        standIn.await<Event<String>> { viewModel.settingResult }
    }

    @Test
    fun choicesReachTheDeviceSetting() {
        settled { viewModel.setDeviceName("dev-a1", "low") }
        assertEquals("low", setting("dev-a1", "motion_sensitivity").asString)
        settled { viewModel.setDeviceSetting(2, "dev-a1") }
        assertEquals(2, setting("dev-a1", "nightvision_mode").asInt)
        // Rotation: position 3 of a four-button group is 270 degrees, position 1 of a two-button group 180.
        settled { viewModel.setDeviceSettingValue(3, 4, "dev-a1") }
        assertEquals(270, setting("dev-a1", "rotation").asInt)
        settled { viewModel.setDeviceSettingValue(1, 2, "dev-a1") }
        assertEquals(180, setting("dev-a1", "rotation").asInt)
        // The people-detection sensitivity goes through the view model's other action.
        runBlocking { DeviceOperationAction(viewModel, "dev-a1", "high").invoke() }
        assertEquals("high", setting("dev-a1", "edge_pd_sensitivity").asString)
        // The name is still the seeded one, so none of the sends above overwrote it.
        assertEquals("Front door", setting("dev-a1", "name").asString)
    }

    private fun config(id: String, key: String) = standIn.server.state.device(id).getAsJsonObject("configuration").get(key)

    @Test
    fun togglesReachSettingAndConfiguration() {
        // The connection-detection switch turns both the connection and the disconnection alert.
        runBlocking { SetDeviceSettingPairJob(viewModel, "dev-a1", null, false).invoke(GlobalScope) }
        assertEquals(listOf(false, false), listOf("is_detect_connection", "is_detect_disconnection").map { setting("dev-a1", it).asBoolean })
        // Uses dev-a2, so this check reads a different device than the setting pair above.
        runBlocking { SetDeviceConfigurationToggleJob(viewModel, "dev-a2", null, false).invoke(GlobalScope) }
        assertEquals(false, config("dev-a2", "dateTime").asBoolean)
    }

    @Test
    fun rebootOfAnOfflineCameraShowsTheServersMessage() {
        // A camera that is not connected can't be rebooted: the server's message goes to cameraResult.
        runBlocking { SetDeviceRebootAction(viewModel, "dev-a3").invoke() }
        assertTrue(viewModel.cameraResult.value.toString().contains("device is offline"))
        // The refusal leaves nothing stored either: dev-a3 gets no last_reboot.
        assertTrue(!standIn.server.state.device("dev-a3").has("last_reboot"))
    }
}
