package app.usersettings

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.State
import java.io.File
import java.time.Duration

/** The app started on the server stand-in, signed in as the seed's plain account, with the settings tab open. */
class SettingsTab(seedEdit: (String) -> String = { it }) {
    val server = ApiServer(State.load(seedEdit(File("stubs/server/seed.json").readText())))
    val screen: ActivityController<MainActivity>
    val fragment: UserSettingsFragment

    init {
        // The app's one-second tap guard is static; the clock starts again with each test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        // A device has its ANDROID_ID from the first boot (the app names itself by it when it registers for push); Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "3f2a9c1e5b7d4086")
        System.setProperty("api.base.url", server.start(0))
        RuntimeEnvironment.getApplication()
        val koin = q8.l_2.c0.real
        val auth = koin.get<UserAuthRepository>(UserAuthRepository::class)
        runBlocking {
            val login = (auth.login("plain@viewer.example", "Plain-pass-2026", null) as ServiceResponse.Success<Login>).data
            val info = (auth.fetchProfile(login.accessToken) as ServiceResponse.Success<TokenInfo>).data
            koin.get<AppSettingsRepository>(AppSettingsRepository::class).saveTokens(info, login.accessToken, login.refreshToken)
        }
        // The camera list asks for notifications once its list loads, at no fixed time; granted, that request is not taken for a screen a test opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { screen.get().supportFragmentManager.findFragmentByTag("CameraListFragment") }
        screen.get().findViewById<BottomNavigationView>(R.id.include_bottom_navigation_view)!!.selectedItemId = R.id.menu_user_setting
        fragment = await { screen.get().supportFragmentManager.findFragmentByTag("UserSettingsFragment") } as UserSettingsFragment
    }

    fun <T> await(find: () -> T?): T? {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Clicks [row] of [from] and starts the activity it asked for, as Android would. */
    fun open(from: android.app.Activity, row: View?): android.app.Activity {
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
    }

    fun close() {
        try {
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally {
            System.clearProperty("api.base.url")
            server.stop()
            q8.l_2.c0.real.close()
            q8.l_2.c0 = null
        }
    }

    /** Presses OK on the dialog on screen and lets its handler run. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
