package app.camera_list

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.robolectric.RuntimeEnvironment
import app.api.AuthService
import app.api.DeviceService
import app.api.UserApi
import app.camera_list.ui.CameraListViewModel2
import app.remote.AuthDataSource
import app.remote.DeviceApiClient
import app.remote.SessionManager
import app.support.CameraListSortMode
import app.support.DeviceConnectionFilter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceListUseCaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File
import java.util.concurrent.TimeUnit

/** The camera list's view model against the cloud API stand-in, signed in as the seed's first user. */
@RunWith(RobolectricTestRunner::class)
class CameraListViewModelTest {
    private val state = State.load(seedWithMoreCameras())
    private val server = ApiServer(state)
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0))
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val common = CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context)))
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))

    init {
        // The view models' scopes run on a background dispatcher here; LiveData is told every
        // thread is the main one, as InstantTaskExecutorRule does.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun stop() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    /** 22 more cameras for the first user, every third one disconnected, so the list has pages. */
    private fun seedWithMoreCameras(): String {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        val devices = seed.getAsJsonArray("devices")
        val model = devices[0].asJsonObject
        for (i in 1..22) {
            val d = model.deepCopy()
            d.addProperty("deviceid", "dev-x$i")
            d.addProperty("connected", i % 3 != 0)
            d.remove("shares")
            d.getAsJsonObject("setting").addProperty("name", "Cam %02d".format(i))
            devices.add(d)
        }
        return seed.toString()
    }

    private fun viewModel(): CameraListViewModel2 {
        val encrypted = EncryptedPreference(context)
        val token = state.issue(state.accountByMail("plain@viewer.example"), "all")
        encrypted.putAccessToken(token.get("access_token").asString)
        encrypted.putRefreshToken(token.get("refresh_token").asString)
        val session = SessionManager(context, auth, retrofit.create(UserApi::class.java), common, encrypted)
        val useCase = FetchDeviceListUseCaseImpl(auth, session, DeviceApiClient(session, retrofit.create(DeviceService::class.java)))
        return CameraListViewModel2(session, null, useCase, null, null, null, common, retrofit.create(UserApi::class.java), null)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun names(vm: CameraListViewModel2) = vm.cameraListLiveData.value!!.map { it.device.setting.name }

    @Test
    fun firstPageCarriesConnectedAndTotalCountThenScrollingLoadsTheRest() {
        val vm = viewModel()
        vm.loadCameraList()
        waitUntil { !vm.isLoading && vm.cameraListLiveData.value != null }
        // 3 seed cameras (2 connected) + 22 added (15 connected): 17 connected of 25.
        @Suppress("UNCHECKED_CAST")
        assertEquals(Pair(17, 25), (vm.totalCountLiveData.value as Event<Pair<Int, Int>>).peekContent())
        assertEquals(20, vm.cameraListLiveData.value!!.size)
        assertTrue(vm.hasNextPage)

        // Scrolling up, or down short of the last row, loads nothing.
        vm.updateScrollPosition(19, false)
        vm.updateScrollPosition(10, true)
        assertEquals(false, vm.isLoading)
        vm.updateScrollPosition(19, true)
        waitUntil { !vm.isLoading }
        assertEquals(25, vm.cameraListLiveData.value!!.size)
        assertEquals(false, vm.hasNextPage)
        assertEquals(25, names(vm).toSet().size)
    }

    @Test
    fun sortModeOrdersTheListByName() {
        common.putCameraListSortMode(CameraListSortMode.NAME_DESC)
        val vm = viewModel()
        vm.loadCameraList()
        waitUntil { !vm.isLoading && vm.cameraListLiveData.value != null }
        val desc = names(vm)
        assertEquals(desc.sortedDescending(), desc)
        assertEquals("Shop counter", desc.first())

        common.putCameraListSortMode(CameraListSortMode.NAME_ASC)
        val asc = viewModel().also { it.loadCameraList() }
        waitUntil { !asc.isLoading && asc.cameraListLiveData.value != null }
        assertEquals("Cam 01", names(asc).first())
    }

    @Test
    fun searchNarrowsByConnectionAndWord() {
        common.putDeviceSearchConnection(DeviceConnectionFilter.DISCONNECT)
        common.putDeviceSearchWord("Cam")
        val vm = viewModel()
        vm.searchCameraList()
        waitUntil { !vm.isLoading && vm.cameraListLiveData.value != null }
        // Cam 03, 06, ... 21 are the disconnected ones whose name holds the word.
        assertEquals(7, vm.cameraListLiveData.value!!.size)
        assertTrue(vm.cameraListLiveData.value!!.all { it.device.setting.name.startsWith("Cam") })
    }
}
