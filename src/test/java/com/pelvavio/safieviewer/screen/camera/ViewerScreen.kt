package com.pelvavio.safieviewer.screen.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.di3.AppSettingsRepository
import app.remote.SessionManager
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.State
import java.io.File
import java.time.Duration

/**
 * The microphone: silence at the pace a real one delivers 16-bit mono at 8 kHz. Robolectric's AudioRecord answers at once,
 * and the talk's sender then fills its socket past OkHttp's 16 MiB queue, which closes the talk.
 */
object PacedMicrophone : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        Thread.sleep(sizeInBytes * 1000L / 16000)
        return sizeInBytes
    }
}

/** The app as a user of plain@ (dev-a1 .. dev-a3) meets it: server stand-in, saved session, the camera list, a tapped camera. */
class ViewerScreen {
    val state: State = State.load(File("stubs/server/seed.json").readText())
    val server = ApiServer(state)
    val base: String = server.start(0)
    private val screens = ArrayList<ActivityController<*>>()

    init {
        // The player's timeline redraws every 20 ms: frames wait for the test to move the clock.
        ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowAudioRecord.setSource(PacedMicrophone)
        // The app's one-second tap guard is static; the clock starts again with each test.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        // A device has its ANDROID_ID from the first boot (the app names itself by it when it registers for push); Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "3f2a9c1e5b7d4086")
        System.setProperty("api.base.url", base)
        System.setProperty("stream.base.url", base)
        RuntimeEnvironment.getApplication()
        val session = q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class)
        session.encryptedPreference.putAccessToken(state.issue(state.accountByMail("plain@viewer.example"), "all").get("access_token").asString)
        session.encryptedPreference.putRefreshAccessTokenDate(System.currentTimeMillis() + 3_600_000)
        (session as SessionManager).getPreferences().edit().putString("email", "plain@viewer.example").commit()
    }

    /** Opens the launcher, waits for the camera list to fill and taps the camera's row; gives the intent the app starts. */
    fun tapCamera(deviceId: String): Intent {
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        val list = await { main.supportFragmentManager.findFragmentByTag("CameraListFragment") as CameraListFragment? }
        await { list.listAdapter.itemCount.takeIf { it > 0 } }
        val recycler = list.requireView().findViewById<RecyclerView>(com.pelvavio.safieviewer.R.id.device_list)
        val row = (0 until list.listAdapter.itemCount).first { list.listAdapter.items[it].device.deviceId == deviceId }
        recycler!!.scrollToPosition(row)
        val view = await { recycler.findViewHolderForAdapterPosition(row)?.itemView }
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5_000)
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The notification-permission request (no component) may come before it.
        return await { idle(Duration.ofMillis(400)); shadowOf(main).nextStartedActivity?.takeIf { it.component != null } }
    }

    fun <A : Activity> start(controller: ActivityController<A>): A {
        screens.add(controller)
        return controller.setup().get()
    }

    /** Starts the player screen from the intent the app gave, and has the display hand its video surface over, as a device's does. */
    fun player(intent: Intent): BaseStreamingFragment {
        val activity = start(Robolectric.buildActivity(StreamingActivity::class.java, intent))
        val fragment = await { activity.supportFragmentManager.fragments.firstOrNull() as BaseStreamingFragment? }
        val texture = fragment.binding!!.textureStreaming
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 608)
        return fragment
    }

    /** Taps the Compose node that shows text, as a finger on a device does. */
    fun click(activity: Activity, text: String) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val owner = await { (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }
        owner.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Presses a view as a finger can: only while it is enabled and, scrolled to, shown whole, not cut by its parents. */
    fun press(view: View) {
        val seen = Rect()
        await { view.takeIf { it.isShown && it.isEnabled && it.height > 0 }?.takeIf {
            it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
            it.getGlobalVisibleRect(seen) && seen.height() == it.height && seen.width() == it.width } }.performClick()
    }

    fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Runs the main looper until find gives a value (background work posts there). */
    fun <T> await(find: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    fun close() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle(Duration.ofSeconds(1))
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
        ShadowChoreographer.setPaused(false)
        org.robolectric.shadows.ShadowAudioRecord.clearSource()
        System.clearProperty("api.base.url")
        System.clearProperty("stream.base.url")
        server.stop()
    }
}
