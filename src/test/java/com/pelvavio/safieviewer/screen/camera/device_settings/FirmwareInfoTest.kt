/*
 * Builds the camera detail view model from real use cases and clients and checks its firmware
 * update lookup. Every use case shares the StandIn's auth and session. Device calls share one
 * DeviceApiClient, and firmware calls share one UserRepositoryImpl over FirmwareService. The
 * device is fetched first and handed to the view model. fetchFirmwareUpdateInfo then gets the
 * device that the view model holds in its state. The second test clears the server's access tokens
 * to reach the invalid-token path.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import app.api.DeviceService
import app.api.FirmwareService
import app.api.UserApi
import app.devicedetail.DeviceInfoViewModel
import app.remote.DeviceApiClient
import app.remote.RemoteDataSourceImpl
import app.remote.UserRepositoryImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceResourceUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceSettingUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchFirmwareUpdateInfoUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchUserInformationUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceSettingUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.UpdateFirmwareUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera detail screen's firmware row: the update the server offers for the camera's model. */
@RunWith(RobolectricTestRunner::class)
class FirmwareInfoTest {
    private val standIn = StandIn()
    private val devices = DeviceApiClient(standIn.session, standIn.api<DeviceService>())
    private val firmware = UserRepositoryImpl(standIn.api<FirmwareService>(), standIn.session)
    private val fetchDevice = FetchDeviceUseCaseImpl(standIn.auth, standIn.session, devices)

    @After
    fun stop() = standIn.stop()

    /**
     * Fetches the device by id and takes the first entry. If the fetch fails, data is null and the
     * !! throws before any view model exists. The same fetchDevice is also passed as the last
     * argument.
     */
    private fun viewModelFor(id: String) = runBlocking {
        DeviceInfoViewModel(
            fetchDevice.execute(id).data!![0],
            SetDeviceSettingUseCaseImpl(standIn.auth, standIn.session, devices),
            FetchFirmwareUpdateInfoUseCaseImpl(standIn.auth, standIn.session, firmware),
            UpdateFirmwareUseCaseImpl(standIn.auth, standIn.session, firmware),
            FetchUserInformationUseCaseImpl(standIn.auth, standIn.session, RemoteDataSourceImpl(standIn.api<UserApi>(), standIn.session)),
            FetchDeviceResourceUseCaseImpl(standIn.auth, standIn.session, devices),
            FetchDeviceSettingUseCaseImpl(standIn.auth, standIn.session, devices),
            fetchDevice,
        )
    }

    @Test
    fun anOlderFirmwareShowsTheOfferedUpdate() {
        val viewModel = viewModelFor("dev-a1")
        // For dev-a1 the lookup must return non-null, and its type and target description are the
        // server's offer for that model.
        val info = runBlocking { viewModel.fetchFirmwareUpdateInfo(viewModel.deviceInfoState.value.device) }!!
        assertEquals("update", info.type)
        assertEquals("2.4.0", info.target!!.description)
    }

    @Test
    fun anEndedSessionRaisesTheInvalidTokenEvent() {
        // The view model is built while the token is still valid, because building it fetches the
        // device; the tokens are cleared only afterwards.
        val viewModel = viewModelFor("dev-a1")
        // The server forgets the issued access tokens, so the app's token is no longer valid.
        standIn.server.state.access.clear()
        // Once the token is rejected, the lookup yields null instead of info, and the view model
        // sets invalidTokenEvent to true.
        assertNull(runBlocking { viewModel.fetchFirmwareUpdateInfo(viewModel.deviceInfoState.value.device) })
        assertEquals(true, viewModel.invalidTokenEvent.value)
    }
}
