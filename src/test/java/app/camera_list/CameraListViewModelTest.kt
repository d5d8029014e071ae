package app.camera_list

import app.camera_list.ui.CameraListViewModel2
import app.camera_list.ui.ThumbnailLoader
import app.camera_list.ui.loadUserInformation
import app.camera_list.ui.fetchDevice
import com.pelvavio.safieviewer.data.model.Device
import com.google.gson.JsonParser
import app.support.CameraListSortMode
import app.support.DeviceConnectionFilter
import com.pelvavio.safieviewer.data.model.Event
import app.remote.RemoteDataSourceImpl
import com.pelvavio.safieviewer.domain.usecase.impl.ChangeDeviceOrderUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera list's view model against the cloud API stand-in, with 22 cameras added to the seed's 3. */
@RunWith(RobolectricTestRunner::class)
class CameraListViewModelTest {
    private val f = ListFixture(extraCameras = 22)

    @After
    fun stop() = f.stop()

    private val changeOrder = ChangeDeviceOrderUseCaseImpl(f.auth, f.session, RemoteDataSourceImpl(f.userApi, f.session))

    // Only the list, device, thumbnail and order use cases are on these paths; the other collaborators are not reached.
    private fun viewModel() =
        CameraListViewModel2(f.session, changeOrder, f.fetchDeviceList(), f.fetchThumbnail(), null, f.fetchDevice(), f.common, f.userApi, null)

    private fun loaded(vm: CameraListViewModel2) = f.waitUntil { !vm.isLoading && vm.cameraListLiveData.value != null }

    private fun names(vm: CameraListViewModel2) = vm.cameraListLiveData.value!!.map { it.device.setting.name }

    @Test
    fun customOrderIsSavedOnTheServerAndTheListFollowsIt() {
        f.common.putCameraListSortMode(CameraListSortMode.CUSTOM)
        val vm = viewModel()
        runBlocking {
            assertTrue(vm.changeDeviceOrderUseCase.execute("dev-a3", "dev-a1", "before").isSuccess)
            assertTrue(vm.changeDeviceOrderUseCase.execute("dev-x1", "dev-a2", "after").isSuccess)
            // An unknown device or position is refused and changes nothing.
            assertEquals(false, vm.changeDeviceOrderUseCase.execute("dev-zz", "dev-a2", "after").isSuccess)
            assertEquals(false, vm.changeDeviceOrderUseCase.execute("dev-x2", "dev-a2", "above").isSuccess)
        }
        vm.loadCameraList()
        loaded(vm)
        assertEquals(listOf("Shop counter", "Front door", "Garden", "Cam 01", "Cam 02"), names(vm).take(5))
    }

    @Test
    fun userInformationSetsThePasswordAndPublicAccountFlags() {
        val vm = viewModel()
        runBlocking { loadUserInformation(vm) }
        assertEquals(true, f.common.isAvailablePassword)
        assertEquals(false, f.common.isPublicAccount)

        // A public account signed in through single sign-on without a password.
        val user = f.state.accountByMail("plain@viewer.example")
        user.addProperty("account_type", "public")
        user.add("sso", JsonParser.parseString("""{"setting_id": "s1", "password_available": false}"""))
        runBlocking { loadUserInformation(vm) }
        assertEquals(false, f.common.isAvailablePassword)
        assertEquals(true, f.common.isPublicAccount)
    }

}
