package com.pelvavio.safieviewer.screen

import android.os.Looper
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.screen.top.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.di3.AppSettingsRepository
import app.remote.SessionManager
import org.koin.core.Koin
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import server.ApiServer
import server.State

/** The launcher shows the login screen, or with a saved session the camera list tab; a password login on the screen opens the camera list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class MainActivityStartTest {
    /**
     * Held so the teardown can take the activity through pause, stop and destroy.
     */
    private var screen: ActivityController<MainActivity>? = null
    private val state = State.load(File("stubs/server/seed.json").readText())
    private val server = ApiServer(state)

    init {
        // Runs for each test instance, so the property is in place before the app starts.
        System.setProperty("api.base.url", server.start(0))
    }

    @After
    fun stopKoin() {
        screen?.pause()?.stop()?.destroy()
        // One second of main-looper time lets work posted during teardown run before the server
        // stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        System.clearProperty("api.base.url")
        server.stop()
        // Koin is closed and q8.l_2.c0 cleared, so the next test's application can start Koin
        // again.
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }

    @Test
    fun withoutSessionTheLoginScreenShows() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The token check runs on the view model's IO scope and posts its answer to the main thread.
        var login: Any? = null
        // Up to 100 rounds 50 ms apart, about 5 s.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            login = screen!!.get().supportFragmentManager.findFragmentByTag(LoginFragment.tag())
            if (login != null) break
            Thread.sleep(50)
        }
        assertNotNull("no login screen", login)
    }

    @Test
    fun passwordLoginOpensTheCameraList() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // await returns null on timeout, so a missing screen fails this cast.
        val login = await { screen!!.get().supportFragmentManager.findFragmentByTag(LoginFragment.tag()) } as LoginFragment
        login.binding.emailField.setText("plain@viewer.example")
        login.binding.passwordField.setText("Plain-pass-2026")
        login.binding.loginButton.performClick()
        val list = await { screen!!.get().supportFragmentManager.findFragmentByTag("CameraListFragment") } as CameraListFragment
        // The account's three seeded cameras fill the list.
        await { list.listAdapter.itemCount.takeIf { it > 0 } }
        // Sorted, so the assertion does not depend on the list's order.
        assertEquals(listOf("Front door", "Garden", "Shop counter"), list.listAdapter.items.map { it.device.setting.name }.sorted())
    }

    /**
     * Up to 200 rounds 50 ms apart, about 10 s; it returns null rather than failing, and leaves
     * the failure to the caller's cast or assert.
     */
    private fun await(find: () -> Any?): Any? {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun savedSessionShowsTheCameraList() {
        // What a login leaves behind: an access token not yet due for refresh and the account's address; the list asks the stand-in.
        RuntimeEnvironment.getApplication()
        // Koin is read only after the getApplication call above has put the application, whose
        // start brings up Koin, in place.
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        session.encryptedPreference.putAccessToken(state.issue(state.accountByMail("plain@viewer.example"), "all").get("access_token").asString)
        // 3,600,000 ms is one hour past now.
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 3_600_000)
        (session as SessionManager).getPreferences().edit().putString("email", "plain@viewer.example").commit()
        // Built only after the session is stored, so the start finds it.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        var list: Any? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            list = screen!!.get().supportFragmentManager.findFragmentByTag("CameraListFragment")
            if (list != null) break
            Thread.sleep(50)
        }
        assertNotNull("no camera list", list)
        // The login screen must not show as well.
        assertNull(screen!!.get().supportFragmentManager.findFragmentByTag(LoginFragment.tag()))
    }
}
