package app.camera_list

import android.os.Looper
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import app.di3.AppSettingsRepository
import app.remote.SessionManager
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.State
import java.time.Duration

/**
 * The app started from MainActivity with the seed's first user signed in, against the cloud API
 * stand-in; extraCameras adds "Cam 01".. to that user, every third one disconnected.
 */
class CameraListScreen(extraCameras: Int = 0) {
    val state: State = State.load(ListFixture.seed(extraCameras))
    val server = ApiServer(state)
    var screen: ActivityController<MainActivity>? = null
    var tutorialSeen = false

    init {
        // The app's one-second tap guard is static; the clock starts again with each test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        // A device has its ANDROID_ID from the first boot (the app names itself by it when it registers for push); Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "3f2a9c1e5b7d4086")
        System.setProperty("api.base.url", server.start(0))
    }

    /** Starts MainActivity with a saved session and waits for the camera list to fill and settle. */
    fun open(intent: android.content.Intent? = null): CameraListFragment {
        RuntimeEnvironment.getApplication()
        val token = state.issue(state.accountByMail("plain@viewer.example"), "all")
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        session.encryptedPreference.putAccessToken(token.get("access_token").asString)
        session.encryptedPreference.putRefreshToken(token.get("refresh_token").asString)
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 3_600_000)
        (session as SessionManager).getPreferences().edit().putString("email", "plain@viewer.example").commit()
        if (tutorialSeen) q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val list = await { screen!!.get().supportFragmentManager.findFragmentByTag("CameraListFragment") } as CameraListFragment
        await { list.listAdapter.itemCount.takeIf { it > 0 } }
        settle(list)
        return list
    }

    /**
     * Waits until the list's view model runs nothing but its realtime job (loads, thumbnails, order requests have
     * ended), the screen has taken in all they posted, and the rows are laid out: a load or a thumbnail landing later
     * would redraw the rows under a gesture (a drag is dropped, a paging flag is not yet cleared).
     */
    fun settle(list: CameraListFragment) {
        val jobs = list.viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!
        await { true.takeIf { jobs.children.none { it.isActive && it !== (list.viewModel.realtimeJob as? vk.k1_2)?.real } && shadowOf(Looper.getMainLooper()).isIdle } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The thumbnail the row at [position] shows once a frame has laid the rows out; null while a redraw is pending. */
    fun thumbnail(list: CameraListFragment, position: Int): android.graphics.Bitmap? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val row = list.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.device_list)!!.findViewHolderForAdapterPosition(position)
        return (row?.itemView?.findViewById<android.widget.ImageView>(R.id.image_device_thumbnail)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
    }

    /**
     * Picks an item of the list's options menu. The menu is built (when the bar has not built it yet)
     * and the pick dispatched through the activity's options panel, as the window does.
     */
    fun pick(list: CameraListFragment, id: Int) {
        screen!!.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu(list).findItem(id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun menu(list: CameraListFragment): android.view.Menu {
        if (!list.isMenuInitialized) screen!!.get().onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, MenuBuilder(screen!!.get()))
        return list.menuItems
    }

    fun close() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        System.clearProperty("api.base.url")
        server.stop()
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
    }

    fun <T> await(find: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        assertTrue("timed out", false)
        throw IllegalStateException()
    }
}
