package com.pelvavio.safieviewer.screen.camera.device_settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.api.AuthService
import app.api.DeviceService
import app.di3.AppSettingsRepository
import app.remote.AuthDataSource
import app.remote.DeviceApiClient
import app.remote.SessionManager
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import server.State
import java.io.File
import java.time.Duration

/**
 * The server stand-in, plain@ signed in through the app's own session, and the settings screen of one camera opened
 * as the camera screen opens it (DeviceSettingsActivity with the "device" extra); the menu's rows send NavDirections.
 */
class SettingsScreen(deviceId: String, prepare: State.() -> Unit = {}) {
    val server = ApiServer(State.load(File("stubs/server/seed.json").readText()).apply(prepare))
    val activity: ActivityController<DeviceSettingsActivity>
    val device: Device

    init {
        // The app's one-second tap guard is static; the clock starts again with each test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        val url = server.start(0)
        System.setProperty("api.base.url", url)
        RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        val login = runBlocking { AuthDataSource(retrofit.create(AuthService::class.java)).login("plain@viewer.example", "Plain-pass-2026", null) }
        session.encryptedPreference.putAccessToken((login as ServiceResponse.Success).data.accessToken)
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 3_600_000)
        (session as SessionManager).getPreferences().edit().putString("email", "plain@viewer.example").commit()
        val found = runBlocking { DeviceApiClient(session, retrofit.create(DeviceService::class.java)).getDeviceDetails(deviceId) }
        @Suppress("UNCHECKED_CAST")
        device = ((found as ServiceResponse.Success<AppendableList<Device>>).data).list.single()
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceSettingsActivity::class.java).putExtra("device", device)
        activity = Robolectric.buildActivity(DeviceSettingsActivity::class.java, intent).setup()
    }

    private val host get() = activity.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** Follows one of the settings menu's directions and returns the screen it opens. */
    fun <T : Fragment> open(directions: NavDirections): T {
        host.navController.navigate(directions)
        idle()
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The screen the settings graph shows now. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> current(): T? = host.childFragmentManager.primaryNavigationFragment as T?

    /** The first view of the type under root. */
    inline fun <reified T : View> find(root: View): T? = T::class.java.cast(find(root, T::class.java))

    fun find(root: View, type: Class<*>): View? = when {
        type.isInstance(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** Taps the settings menu's Compose row that shows text. */
    fun tap(text: String) {
        val root = await { (current<DeviceSettingsFragment>()?.view as? ComposeView)?.getChildAt(0) as ViewRootForTest? }!!
        val row = await { root.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The shown view under root that reads word: its text or hint, or an image's description. */
    fun seen(root: View, word: String): View? = if (!root.isShown) null
        else if ((root as? TextView)?.run { text.toString() == word || hint?.toString() == word } == true || root.contentDescription == word) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { seen(g.getChildAt(it), word) } }

    /** Taps the view under root that reads word, once it is shown, enabled and not 0 px; a finger's taps are a second apart. */
    fun press(root: View, word: String) {
        clicks.ClickThrottle.lastClickTime = -1_000_000
        (await { seen(root, word)?.takeIf { it.isEnabled && it.width > 0 && it.height > 0 } } ?: throw AssertionError("no $word to tap")).performClick()
        idle()
    }

    /** Presses the positive button of the dialog shown last. */
    fun confirm() {
        idle()
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while the screen's background work finishes, until check holds. */
    fun <T> await(check: () -> T?): T? {
        for (i in 0 until 200) {
            idle()
            check()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    fun close() {
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        System.clearProperty("api.base.url")
        server.stop()
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }
}
