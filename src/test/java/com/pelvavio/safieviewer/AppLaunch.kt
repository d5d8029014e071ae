package com.pelvavio.safieviewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.top.LoginFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import server.State
import java.io.File

/**
 * The README's start (build/start.sh), not a test: starts the server stand-in on this machine, then the app's launcher
 * under Robolectric, and shows its first screen (its texts, and target/screen-1.png). With login.email and
 * login.password it signs in on that screen and shows the next one too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunch {
    @Test
    fun start() {
        val server = ApiServer(State.load(File("stubs/server/seed.json").readText()))
        System.setProperty("api.base.url", server.start(0))
        println("server stand-in: " + System.getProperty("api.base.url"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Either fragment counts, since the first screen may be the camera list instead of login.
        val login = await { activity.supportFragmentManager.findFragmentByTag(LoginFragment.tag()) ?: activity.supportFragmentManager.findFragmentByTag("CameraListFragment") }
        show(activity.window.decorView, 1)
        val email = System.getProperty("login.email")
        if (login is LoginFragment && email != null) {
            login.binding.emailField.setText(email)
            login.binding.passwordField.setText(System.getProperty("login.password", ""))
            login.binding.loginButton.performClick()
            // as? gives null for any other fragment, so await keeps polling.
            val list = await { activity.supportFragmentManager.findFragmentByTag("CameraListFragment") as? com.pelvavio.safieviewer.screen.camera_list.CameraListFragment }
            // takeIf turns a count of 0 into null, so this waits for the first loaded camera.
            await { list.listAdapter.itemCount.takeIf { it > 0 } }
            show(activity.window.decorView, 2)
        }
        server.stop()
    }

    /**
     * Runs up to 400 rounds 50 ms apart, about 20 s, running the main looper's queued work before
     * each check; a timeout throws instead of returning null.
     */
    private fun <T> await(find: () -> T?): T {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        error("the screen did not come")
    }

    private fun show(root: View, n: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        println("screen $n:")
        texts(root).forEach { println("  $it") }
        // createBitmap rejects a width or height of 0, so this needs the decor view laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen-$n.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (target/screen-$n.png)")
    }

    /**
     * Walks the tree depth-first and skips hidden views with all their children. A TextView with
     * blank text reports its hint in brackets, so an empty field hinted Email prints [Email], and
     * one with neither reports nothing.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.toString()?.let { "[$it]" })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
