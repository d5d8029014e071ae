package app.camera_list

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.api.AuthService
import app.api.BitmapConverterFactory
import app.api.ThumbnailService
import app.remote.DeviceServiceImpl
import app.api.DeviceService
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.DeviceApiClient
import app.remote.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceListUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceUseCaseImpl
import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceThumbnailUseCaseImpl
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The cloud API stand-in with the seed's first user signed in, and the app's own session, device
 * client and list use case on top of it. extraCameras adds cameras "Cam 01".. to that user, every
 * third one disconnected.
 */
class ListFixture(extraCameras: Int = 0) {
    /**
     * The seed text is extended before State.load, so any extra cameras exist on the server before
     * the first request.
     */
    val state: State = State.load(seed(extraCameras))
    val server = ApiServer(state)
    /**
     * start(0) returns the base URL that Retrofit uses. Retrofit asks converter factories in the
     * order they are added, so the bitmap converter is tried first. Gson goes last because it
     * accepts any type.
     */
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.start(0))
        .addConverterFactory(BitmapConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build()
    val context: android.content.Context = RuntimeEnvironment.getApplication()
    val common = CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context)))
    val auth = AuthDataSource(retrofit.create(AuthService::class.java))
    val userApi: UserApi = retrofit.create(UserApi::class.java)
    /**
     * Assigned only in init. Kotlin runs property initializers and init blocks in the order they
     * are written, so state, context, auth and userApi are all ready there.
     */
    val session: SessionManager

    init {
        // The view models' scopes run on a background dispatcher here; LiveData is told every
        // thread is the main one, as InstantTaskExecutorRule does.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val encrypted = EncryptedPreference(context)
        // Issuing tokens on the server side skips the login request. The returned JSON carries
        // both tokens, which are stored before the session reads them.
        val token = state.issue(state.accountByMail("plain@viewer.example"), "all")
        encrypted.putAccessToken(token.get("access_token").asString)
        encrypted.putRefreshToken(token.get("refresh_token").asString)
        // The session is given the same EncryptedPreference that now holds the issued tokens.
        session = SessionManager(context, auth, userApi, common, encrypted)
    }

    /**
     * Each call builds a new DeviceApiClient and service proxy. The shared auth and session mean a
     * token refresh done by one use case is seen by all of them.
     */
    fun fetchDeviceList() = FetchDeviceListUseCaseImpl(auth, session, DeviceApiClient(session, retrofit.create(DeviceService::class.java)))

    fun fetchThumbnail() = FetchDeviceThumbnailUseCaseImpl(auth, session, DeviceServiceImpl(retrofit.create(ThumbnailService::class.java), session))

    fun fetchDevice() = FetchDeviceUseCaseImpl(auth, session, DeviceApiClient(session, retrofit.create(DeviceService::class.java)))

    /**
     * A null delegate puts ArchTaskExecutor back on its default executor, so later tests do not
     * inherit the run-on-caller override.
     */
    fun stop() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    /**
     * Polls for up to 10 s of real time. Each round advances Robolectric's main looper by 10 ms of
     * fake time, which runs tasks that have come due, then sleeps 10 ms so background coroutines
     * can progress. done() is checked once more after the loop, so a condition reached at the
     * deadline still passes.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    companion object {
        /** The seed with [extra] copies of its first camera (every third one offline). */
        fun seed(extra: Int): String {
            // The path is read relative to the test's working directory.
            val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
            val devices = seed.getAsJsonArray("devices")
            val model = devices[0].asJsonObject
            // With extra = 0 the range 1..0 is empty and the seed is returned unchanged. With
            // extra = 22, i = 3, 6, …, 21 gives 7 disconnected copies, and the names run "Cam 01"
            // to "Cam 22".
            for (i in 1..extra) {
                // deepCopy keeps the edits below from changing the first device itself. Each copy
                // gets its own deviceid and has the model's shares entry removed.
                val d = model.deepCopy()
                d.addProperty("deviceid", "dev-x$i")
                d.addProperty("connected", i % 3 != 0)
                d.remove("shares")
                d.getAsJsonObject("setting").addProperty("name", "Cam %02d".format(i))
                devices.add(d)
            }
            return seed.toString()
        }
    }
}
