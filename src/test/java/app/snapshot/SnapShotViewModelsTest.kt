/*
 * Tests the snapshot view models against a stub API server that is seeded from a JSON file and
 * reached through Retrofit services. JUnit builds a fresh instance for each test, so every test
 * starts its own server, logs in, and stores the access token in encrypted preferences. The
 * session manager then carries that token to the snapshot remote service that the view models
 * call. Requests run on Dispatchers.IO while LiveData accepts any thread. Each test therefore
 * starts a load and polls a LiveData with waitUntil until a result shows up. After each test, the
 * executor delegate is cleared and the server is stopped.
 */
package app.snapshot

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.api.AuthService
import app.api.SnapshotApi
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.DeviceRemoteService
import app.remote.SessionManager
import app.ui3.EventChannels
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.data.model.SnapShotData
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The snapshot list, the camera picker and the tag picker, through the snapshot view models as the screens launch them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnapShotViewModelsTest {
    /**
     * State.load parses the seed text. The path is relative, so it resolves against the test
     * process's working directory.
     */
    private val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
    /**
     * Whatever start(0) returns becomes Retrofit's base URL, so every service created from this
     * builder talks to this server.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    private val app = RuntimeEnvironment.getApplication()
    private val encrypted = EncryptedPreference(app)
    private val session = SessionManager(app, auth, retrofit.create(UserApi::class.java), null, encrypted)
    /**
     * With Dispatchers.IO, snapshot requests finish off the test thread, which is why the tests
     * poll instead of asserting right after a call.
     */
    private val snapshots = DeviceRemoteService(session, retrofit.create(SnapshotApi::class.java), Dispatchers.IO)
    private val viewModel: SnapShotResultViewModel

    /**
     * The order matters. The executor delegate goes in before any LiveData is touched, and the
     * token is stored before the view model is built.
     */
    init {
        // The view model's scope runs off the main thread here; LiveData takes every thread as the main one.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // A failed login is not a Success, so the cast throws and the test fails while the
        // instance is being built.
        runBlocking {
            encrypted.putAccessToken((auth.login("plain@viewer.example", "Plain-pass-2026", null) as ServiceResponse.Success).data.accessToken)
        }
        // The view model is built last so that the session it gets already holds the stored token.
        viewModel = SnapShotResultViewModel(session, snapshots)
    }

    @After
    fun stop() {
        // Clearing the delegate gives later tests in the same JVM LiveData's default threading
        // back.
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    /**
     * Polls every 50 ms for at most 20 s. The final assertTrue checks the condition once more, so
     * a timeout fails the test instead of letting it go on. For example, a condition that turns
     * true at about 300 ms returns after roughly six sleeps.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(done())
    }

    @Test
    fun searchListsTheFirstPageAcrossCamerasByName() {
        // The factory's default filter is narrowed to a name only, so the search covers every
        // camera.
        val filter = SnapShotFilterDataKt.getSnapShotFilterData()
        filter.name = "dusk"
        viewModel.search(filter)
        // A message arriving is the sign that the search has finished; the page LiveData is read
        // only after that.
        waitUntil { viewModel.messageLiveData.value != null }
        val page = viewModel.firstPageLiveData.value as SnapShotData
        assertEquals(listOf("sn-2"), page.list.map { it.snapShotId })
        assertEquals(1, viewModel.page)
        assertEquals(false, viewModel.hasNextPage)
        assertEquals(false, viewModel.isRefreshingLiveData.value)
    }

    @Test
    fun cameraPickerListsOnlyCamerasWhoseClipsMayBeViewed() {
        // The picker only needs the snapshot service, so it runs without the session built for the
        // result view model.
        val picker = SnapShotFilterListViewModel(snapshots)
        @Suppress("UNCHECKED_CAST")
        ei.c0_2.I(picker.scope, null, 0, DeviceFilterFirstPageLoader(picker, null) as Function2<Any?, Any?, Any?>, 3)
        waitUntil { picker.errorLiveData.value != null }
        @Suppress("UNCHECKED_CAST")
        val rows = picker.errorLiveData.value as List<SnapShotDeviceFilter>
        assertEquals(null, rows.first().device)
        assertTrue(rows.size > 1)
        // The first row carries no device. Every later row must hold a device whose permissions
        // include view_clips.
        assertTrue(rows.drop(1).all { it.device!!.permissions.contains("view_clips") })
    }

    @Test
    fun tagPickerListsTheAccountsTagsPageAfterPage() {
        val tags = SnapShotStatusViewModel(snapshots)
        @Suppress("UNCHECKED_CAST")
        ei.c0_2.I(tags.viewModelScope, null, 0, AppendPageLambda(tags, null) as Function2<Any?, Any?, Any?>, 3)
        waitUntil { tags.loading.value == false && tags.message.value != null }
        val first = tags.message.value as List<*>
        assertTrue(first.isNotEmpty())
        // Exactly one request has been made after the first page.
        assertEquals(1, tags.requestCount)
        // Setting loading back to true first keeps the next wait from passing on the stale false
        // left by the first page.
        tags.loading.value = true
        @Suppress("UNCHECKED_CAST")
        ei.c0_2.I(tags.viewModelScope, null, 0, LoadPageLambda(tags, null) as Function2<Any?, Any?, Any?>, 3)
        waitUntil { tags.loading.value == false }
        // A second page past the end keeps the first page's tags and stops paging.
        assertEquals(first, tags.message.value)
        assertEquals(false, tags.isProcessing)
    }
}
