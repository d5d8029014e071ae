package app.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.pelvavio.safieviewer.screen.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import server.State
import java.io.File
import java.time.Duration

/** The app as the launcher starts it, against the server stand-in; stop() closes both and the app's Koin. */
class AppScreen(seed: (String) -> String = { it }) {
    val server = ApiServer(State.load(seed(File("stubs/server/seed.json").readText())))
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        // DebouncedClickListener's last click time is static: a click in an earlier test must not swallow this one's.
        clicks.ClickThrottle.lastClickTime = -1_000_000
        // A device has its ANDROID_ID from the first boot (the app names itself by it when it registers for push); Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "3f2a9c1e5b7d4086")
        System.setProperty("api.base.url", server.start(0))
    }

    fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }.setup().get()

    /** A restart with FLAG_ACTIVITY_CLEAR_TOP, as Android does it: the running activities go first. */
    fun restart(intent: Intent): MainActivity {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
        return launch(intent)
    }

    fun <T> await(find: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    inline fun <reified F : Fragment> screen(activity: androidx.fragment.app.FragmentActivity, tag: String?): F =
        await { activity.supportFragmentManager.findFragmentByTag(tag) as F? }

    inline fun <reified F : Fragment> screen(activity: androidx.fragment.app.FragmentActivity): F =
        await { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }

    /** The view under root that shows the word of id (its text, or a field's label), once it is there. */
    fun seen(root: View, id: Int): View = root.context.getString(id).let { word -> await { find(root, word) } }

    private fun find(v: View, word: String): View? = when {
        (v as? TextInputLayout)?.hint?.toString() == word || (v as? TextView)?.text?.toString() == word -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), word) }
        else -> null
    }

    /** Types text into the field labelled with the word of id. */
    fun type(root: View, id: Int, text: String) = (seen(root, id) as TextInputLayout).editText!!.setText(text)

    /** Taps the view that shows the word of id, as a person can: only while it is shown, enabled and not 0 px. */
    fun tap(root: View, id: Int) = seen(root, id).let { check(it.isShown && it.isEnabled && it.width > 0) { "not tappable" }; it.performClick() }

    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        System.clearProperty("api.base.url")
        server.stop()
        q8.l_2.c0?.real?.close()
        q8.l_2.c0 = null
    }
}

/** The action bar's Up button, found by the word a person is told ("Navigate up"), shown and enabled. */
fun upButton(activity: android.app.Activity): android.view.View {
    val found = ArrayList<android.view.View>()
    activity.window.decorView.findViewsWithText(found, activity.getString(androidx.appcompat.R.string.abc_action_bar_up_description), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    return found.single { it.isShown && it.isEnabled && it.width > 0 }
}
