/*
 * Calls DeviceRemoteService directly against the in-process API server to list, rename and delete
 * snapshots and to fetch an archive. The init block signs in through the auth data source and
 * stores the access token in the encrypted preferences the session reads, so every service call
 * carries it. The list helper fixes a three-day window and unwraps a Success response, so any
 * error response fails the test with a cast exception.
 */
package app.snapshot

import android.app.Application
import app.api.AuthService
import app.api.SnapshotApi
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.DeviceRemoteService
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.util.zip.ZipInputStream

/** Snapshot list, rename, delete and archive download through the app's DeviceRemoteService against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnapShotRepositoryTest {
    private val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
    private val retrofit = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create()).build()
    private val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    private val app = RuntimeEnvironment.getApplication()
    private val encrypted = EncryptedPreference(app)
    private val session = SessionManager(app, auth, retrofit.create(UserApi::class.java), null, encrypted)
    private val snapshots = DeviceRemoteService(session, retrofit.create(SnapshotApi::class.java), Dispatchers.IO)
    /**
     * 86400 seconds is one day, so from is three days before now on State's clock.
     */
    private val from = State.iso(State.now() - 3 * 86400)
    private val to = State.iso(State.now())

    init {
        runBlocking {
            encrypted.putAccessToken((auth.login("plain@viewer.example", "Plain-pass-2026", null) as ServiceResponse.Success).data.accessToken)
        }
    }

    @After
    fun stop() = server.stop()

    private fun list(deviceId: String, names: Set<String> = emptySet()) = runBlocking {
        (snapshots.getDeviceHistory(deviceId, names.toMutableSet(), from, to, LinkedHashSet(), 0, 10) as ServiceResponse.Success).data
    }

    @Test
    fun listRenameAndDeleteOneSnapshot() = runBlocking {
        // dev-a1 holds exactly one snapshot in the window; single() fails on none or on several.
        val item = list("dev-a1").list.single()
        assertEquals("sn-1", item.snapShotId)
        assertTrue(item.hasLocation && item.location!!.latitude != 0.0)
        // Calling getDeviceInfo with a name renames sn-1, and the next list shows that name.
        assertTrue(snapshots.getDeviceInfo("sn-1", "dev-a1", "Parcel at the door") is ServiceResponse.Success)
        assertEquals("Parcel at the door", list("dev-a1").list.single().name)
        // getDeviceList removes sn-1, which leaves the window's total at zero.
        assertTrue(snapshots.getDeviceList("sn-1", "dev-a1") is ServiceResponse.Success)
        assertEquals(0, list("dev-a1").total)
    }

    @Test
    fun nameFilterNarrowsTheList() {
        assertEquals(1, list("dev-a2", setOf("dusk")).total)
        assertEquals(0, list("dev-a2", setOf("parcel")).total)
    }

    @Test
    fun archiveIsPolledUntilCompleteAndHoldsTheImages() = runBlocking {
        val id = (snapshots.getDeviceStatus("sn-1,sn-2") as ServiceResponse.Success).data.id
        var archive = (snapshots.getDeviceAlerts(id) as ServiceResponse.Success).data
        // Up to ten more status reads 300 ms apart, about three seconds in all; passes after the
        // archive is completed do nothing.
        repeat(10) {
            if (archive.status != "completed") {
                Thread.sleep(300)
                archive = (snapshots.getDeviceAlerts(id) as ServiceResponse.Success).data
            }
        }
        assertEquals("completed", archive.status)
        // The archive URL is fetched outside Retrofit, so the bearer header is added by hand.
        val body = OkHttpClient().newCall(Request.Builder().url(archive.url).header("Authorization", session.getBearerToken()).build())
            .execute().body!!.bytes()
        val names = ArrayList<String>()
        // Reads entry names until nextEntry returns null, which the elvis turns into break.
        ZipInputStream(body.inputStream()).use { zip -> while (true) names.add((zip.nextEntry ?: break).name) }
        // The names are sorted because the order of entries in the archive is not checked.
        assertEquals(listOf("sn-1.png", "sn-2.png"), names.sorted())
    }
}
