package com.pelvavio.safieviewer.screen.media_clip

import com.google.android.material.bottomnavigation.BottomNavigationView
import android.os.Looper
import app.di3.AppSettingsRepository
import app.remote.SessionManager
import app.snapshot.SnapShotTab
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.State
import java.io.File
import java.time.Duration

/** The app with the server stand-in and a signed-in session (as a login leaves it), and the media tab opened in MainActivity. */
class MediaScreens {
    val state: State = State.load(File("stubs/server/seed.json").readText())
    val server = ApiServer(state)
    var screen: ActivityController<MainActivity>? = null

    fun start(mail: String = "plain@viewer.example"): MainActivity {
        signIn(mail)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { screen!!.get().supportFragmentManager.findFragmentByTag("CameraListFragment") }
        return screen!!.get()
    }

    /** The server stand-in and a saved session of the account (the plain one unless named). */
    fun signIn(mail: String = "plain@viewer.example"): AppSettingsRepository {
        // The app's one-second tap guard is static; the clock starts again with each test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        // A device has its ANDROID_ID from the first boot (the app names itself by it when it registers for push); Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "3f2a9c1e5b7d4086")
        System.setProperty("api.base.url", server.start(0))
        RuntimeEnvironment.getApplication()
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        session.encryptedPreference.putAccessToken(state.issue(state.accountByMail(mail), "use").get("access_token").asString)
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 3_600_000)
        (session as SessionManager).getPreferences().edit().putString("email", mail).commit()
        return session
    }

    /** The media tab chosen in the bottom navigation, on the page the intent names (as SnapShotIntentFactory's intent does). */
    fun media(tab: SnapShotTab): MediaClipTopFragment {
        val activity = screen!!.get()
        activity.intent.putExtra("ARG_DEFAULT_POSITION", tab)
        activity.findViewById<BottomNavigationView>(R.id.include_bottom_navigation_view)!!.selectedItemId = R.id.menu_media_clip
        idle()
        return activity.supportFragmentManager.findFragmentByTag(MainActivity.fragmentTags[2]) as MediaClipTopFragment
    }

    fun stop() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        System.clearProperty("api.base.url")
        server.stop()
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }

    /** The texts of the shown views under root, depth first. */
    fun texts(root: android.view.View): List<String> = when (root) {
        is android.widget.TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of type T under root, depth first. */
    inline fun <reified T : android.view.View> first(root: android.view.View): T? = all(root).firstOrNull { it is T } as T?

    fun all(root: android.view.View): List<android.view.View> =
        listOf(root) + if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T> await(find: () -> T?): T {
        for (i in 0 until 200) {
            idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached in time")
    }
}
