package app.camera_list

import app.camera_list.ui.CameraListViewModel2
import app.camera_list.ui.loadUserInformation
import com.google.gson.JsonParser
import app.remote.RemoteDataSourceImpl
import com.pelvavio.safieviewer.domain.usecase.impl.ChangeDeviceOrderUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera list's view model against the cloud API stand-in: the user information it loads when the list loads. */
@RunWith(RobolectricTestRunner::class)
class CameraListViewModelTest {
    private val f = ListFixture()

    @After
    fun stop() = f.stop()

    private val changeOrder = ChangeDeviceOrderUseCaseImpl(f.auth, f.session, RemoteDataSourceImpl(f.userApi, f.session))

    // Only the session and the user API are on this path; the other collaborators are not reached.
    private fun viewModel() =
        CameraListViewModel2(f.session, changeOrder, f.fetchDeviceList(), f.fetchThumbnail(), null, f.fetchDevice(), f.common, f.userApi, null)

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
