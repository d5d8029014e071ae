/*
 * Drives PtzViewModel's preset fetch against the in-process API server and reads the outcome from
 * its LiveData. The init block swaps the architecture-components task executor for one that runs
 * every task inline and reports every thread as main, so values set from the view model's
 * background work land at once; @After puts the default back. Each test puts a token into the
 * encrypted preferences the session reads, starts the fetch with changeHomePreset, then polls for
 * up to five seconds.
 */
package app.ptz

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.api.AuthService
import app.api.PtzService
import app.api.UserApi
import app.remote.AuthDataSource
import app.remote.SessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.EncryptedPreference
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File

/** The PTZ panel's preset list: PtzViewModel fetches the presets and the home position from the cloud API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PtzPresetListTest {
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)
    private val base = server.start(0)
    private val retrofit = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val encrypted = EncryptedPreference(context)
    /**
     * Built over the same encrypted instance the tests write their tokens into.
     */
    private val session = SessionManager(
        context, AuthDataSource(retrofit.create(AuthService::class.java)), retrofit.create(UserApi::class.java),
        CommonPreference(context, AnalyticsManager(FirebaseAnalytics.getInstance(context))), encrypted,
    )

    init {
        // The view model's routines set LiveData values from its IO scope; the test counts every thread as main.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Disk work and main-thread posts both run on the caller's thread, so no task waits in
            // a queue that the test never drains.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun stop() {
        // A null delegate sends ArchTaskExecutor back to its default executor, so the inline one
        // does not leak into later tests in the same process.
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    @Test
    fun presetListMarksTheHomePresetAndGivesItsWaitInMinutes() {
        // A real token with scope "all", issued directly by the server state with no login
        // request.
        val token = state.issue(state.accountByMail("plain@viewer.example"), "all")
        encrypted.putAccessToken(token.get("access_token").asString)
        val viewModel = PtzViewModel(null, null, null, null, null, null, null, retrofit.create(PtzService::class.java), session)
        viewModel.changeHomePreset("dev-a2", true)
        val until = System.currentTimeMillis() + 5000
        while (viewModel.presetListMutable.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val presets = viewModel.presetListMutable.value
        assertNotNull(presets)
        // Both order and home flag are checked: Gate is the home preset and comes first, Terrace
        // is not home.
        assertEquals(listOf("Gate" to true, "Terrace" to false), presets!!.map { it.name to it.isHome })
        // The server keeps the home wait in seconds (120); the panel shows minutes.
        assertEquals(2, viewModel.homePresetMutable.value)
    }

    @Test
    fun presetFetchWithARejectedTokenAsksForSignInAgain() {
        // A token the server never issued, so the preset request is rejected.
        encrypted.putAccessToken("no-such-token")
        val viewModel = PtzViewModel(null, null, null, null, null, null, null, retrofit.create(PtzService::class.java), session)
        viewModel.changeHomePreset("dev-a2", true)
        val until = System.currentTimeMillis() + 5000
        // Stops on whichever signal comes first, so a rejection reported as a general error would
        // also end the wait and then fail the assertions below.
        while (viewModel.invalidToken.value == null && viewModel.errorEvent.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, viewModel.invalidToken.value)
        assertNull(viewModel.errorEvent.value)
    }
}
