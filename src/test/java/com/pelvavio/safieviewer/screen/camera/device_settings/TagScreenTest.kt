package com.pelvavio.safieviewer.screen.camera.device_settings

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListActivity
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 8, job 3: the camera's tag screen (its own activity, with the device in EXTRA_DEVICE). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class TagScreenTest {
    private val screen = SettingsScreen("dev-a1")
    // The server holds the tag list back until the action bar's menu, which the list's counts update, is made.
    private val tags = synchronized(screen.server.state) {
        Robolectric.buildActivity(DeviceSettingsTagListActivity::class.java,
            Intent(screen.activity.get(), DeviceSettingsTagListActivity::class.java).putExtra("EXTRA_DEVICE", screen.device)).setup()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    @After
    fun close() {
        tags.pause().stop().destroy()
        screen.close()
    }

    @Test
    fun aPrivateTagIsAddedOnceItHasAName() {
        val activity = tags.get()
        assertEquals(activity.getString(R.string.camera_tag_management_title), activity.supportActionBar!!.title)
        val list = activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsTagListFragment
        list.binding.primaryButton.performClick()
        screen.idle()
        val add = activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsAddTagFragment
        add.binding.inputField.setText("   ")
        add.binding.actionButton.performClick()
        screen.idle()
        assertEquals(activity.getString(R.string.tag_no_name), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        add.binding.inputField.setText("porch")
        add.binding.actionButton.performClick()
        val onServer = { screen.server.state.device("dev-a1").getAsJsonArray("tags").map { it.asJsonObject.get("name").asString + "/" + it.asJsonObject.get("property").asString } }
        assertEquals(true, screen.await { ("porch/private" in onServer()).takeIf { it } })
    }
}
