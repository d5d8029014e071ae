package app.startup

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.pelvavio.safieviewer.PelvavioViewerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** On start, remote config's version info puts up the update dialog: a forced one opens the store, an optional one can be put off; an older version puts up none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class UpdateOnStartTest {
    private var screen: ActivityController<Activity>? = null

    @After
    fun stopKoin() {
        // The process lifecycle outlives the test: it goes back to stopped (after its delay) before the next app starts.
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        q8.l_2.c0.real.close()
        q8.l_2.c0 = null
        System.clearProperty("remoteconfig.values")
    }

    /** Starts the app with remote config's version info, and returns the update dialog it puts up (null if none in 5 s). */
    private fun updateDialog(versionInfo: String): AlertDialog? {
        val values = File.createTempFile("remote-config", ".json")
        values.writeText("""{"android_version_info": "${versionInfo.replace("\"", "\\\"")}"}""")
        System.setProperty("remoteconfig.values", values.path)
        // What the manifest's androidx.startup provider does on a device (Robolectric doesn't create providers), in a fresh process.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        sb.g_2::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) // FirebaseApp, whose remote config keeps the last fetch for 12 h
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelvavio.safieviewer.androidx-startup")
        screen = Robolectric.buildActivity(Activity::class.java).setup()
        var dialog: AlertDialog? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Apps of earlier tests in this JVM still observe the process lifecycle (a static) and put up their own dialogs: take this app's.
            dialog = ShadowDialog.getShownDialogs().firstOrNull { it.context.applicationContext === RuntimeEnvironment.getApplication() } as AlertDialog?
            if (dialog != null) break
            Thread.sleep(50)
        }
        return dialog
    }

    @Test
    fun forcedUpdateDialogOpensTheStore() {
        val dialog = updateDialog("""{"version": "99.0.0", "is_force": true}""")!!
        // Forced: no button puts it off.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market", intent.data!!.scheme)
    }

    @Test
    fun optionalUpdateDialogCanBePutOff() {
        val dialog = updateDialog("""{"version": "99.0.0", "is_force": false}""")!!
        val putOff = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(android.view.View.VISIBLE, putOff.visibility)
        putOff.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anOlderVersionShowsNoDialog() {
        assertNull(updateDialog("""{"version": "0.0.1", "is_force": true}"""))
    }
}
