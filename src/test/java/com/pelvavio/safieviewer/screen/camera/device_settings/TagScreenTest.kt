/*
 * Robolectric tests of the tag list activity that the camera menu's tag row starts. They cover
 * adding, deleting and picking tags, and the server's tag JSON is read after each step. open holds
 * the server state's lock while the activity is built, so the tag list reaches the screen only
 * after the action bar menu exists. Further screens replace the fragment in layoutTagList, so each
 * step looks it up again. told runs the main looper one task at a time, checking after every task
 * that both adapters count only the rows their differs have sent.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.TagData
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListActivity
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment
import app.ui.callbacks.UiCallbackLambda
import app.ui.tags.TagViewHolder
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The camera's tag screen (its own activity, with the device in EXTRA_DEVICE). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class TagScreenTest {
    /**
     * Every test works on dev-a1.
     */
    private val screen = SettingsScreen("dev-a1")
    /**
     * Set by open; close checks it before tearing the activity down.
     */
    private lateinit var tags: ActivityController<DeviceSettingsTagListActivity>

    /** Opens the tag screen from the menu's tag row; the server holds the tag list back until the action bar's menu, which the list's counts update, is made. */
    private fun open(): DeviceSettingsTagListActivity = synchronized(screen.server.state) {
        // Tapping the menu row only records an intent, and the next line builds the activity from
        // it.
        screen.tap(screen.activity.get().getString(R.string.camera_tag_management_title))
        // setup takes the activity through create, start and resume.
        tags = Robolectric.buildActivity(DeviceSettingsTagListActivity::class.java, shadowOf(screen.activity.get()).nextStartedActivity).setup()
        // Runs tasks due within the next second while the lock is still held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tags.get()
    }

    /** Opens the add screen of the list's private add button and saves the name. */
    private fun add(activity: DeviceSettingsTagListActivity, name: String): String {
        (activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as? DeviceSettingsTagListFragment)?.binding?.primaryButton?.performClick()
        // Runs the pending work from the click, so the add fragment has replaced the list.
        screen.idle()
        val add = activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsAddTagFragment
        add.binding.inputField.setText(name)
        add.binding.actionButton.performClick()
        screen.idle()
        // With no dialog this returns the string "null", because a null text's toString gives
        // "null".
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString()
    }

    /**
     * Each tag reads as name/property, for example "porch/private".
     */
    private fun onServer() = synchronized(screen.server.state) { screen.server.state.device("dev-a1").getAsJsonArray("tags").map { it.asJsonObject.get("name").asString + "/" + it.asJsonObject.get("property").asString } }

    @After
    fun close() {
        // Tears the activity down only if open ran, then closes the screen.
        if (::tags.isInitialized) tags.pause().stop().destroy()
        screen.close()
    }

    @Test
    fun aPrivateTagIsAddedOnceItHasAName() {
        val activity = open()
        assertEquals(activity.getString(R.string.camera_tag_management_title), activity.supportActionBar!!.title)
        // A name of only spaces is refused with the no-name message.
        assertEquals(activity.getString(R.string.tag_no_name), add(activity, "   "))
        add(activity, "porch")
        // A tag added from the private button is stored with property private.
        assertEquals(true, screen.await { ("porch/private" in onServer()).takeIf { it } })
    }

    /** The seeded camera's tags show: its private one in the private list, its public one in the public list. */
    @Test
    fun theSeededTagsAreListed() {
        val list = open().supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsTagListFragment
        // The private adapter's tags come first, then the public ones, so the expected order is
        // the private seeded tag, then the public one.
        assertEquals(listOf("home", "entrance"), screen.await { (list.privateAdapter.tags + list.publicAdapter.tags).map { (it as Device.Tag).name }.takeIf { it.size == 2 } })
    }

    @Test
    fun aNinthPrivateTagIsRefused() {
        // dev-a1 already has one private tag, so eight more bring it to nine before the screen
        // opens.
        val seeded = screen.server.state.device("dev-a1").getAsJsonArray("tags")
        for (i in 1..8) seeded.add(JsonParser.parseString("""{"name": "spot$i", "property": "private"}"""))
        val activity = open()
        // the list's private add button is turned off at 8
        val button = (activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsTagListFragment).binding.primaryButton
        // Waits until the button reads disabled.
        assertEquals(false, screen.await { button.isEnabled.takeIf { !it } })
    }

    /** Runs the main looper task by task until check holds; after each task both lists count the rows their differs told them of. */
    private fun <T> told(activity: DeviceSettingsTagListActivity, check: () -> T?): T? {
        // told gives up after 2000 rounds and returns null.
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 2000) {
            // A zero next-task time counts as no task, and so does a task more than 100 ms ahead.
            // Either way the loop sleeps 5 ms instead of running it. For example, a task due in 50
            // ms runs now, while one due in 200 ms is left to wait.
            if (looper.nextScheduledTaskTime.toMillis() in 1..SystemClock.uptimeMillis() + 100) looper.runOneTask() else Thread.sleep(5)
            (activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as? DeviceSettingsTagListFragment)?.run {
                // Checked after every task: itemCount must equal the size of currentList.
                listOfNotNull(privateAdapter, publicAdapter).forEach { assertEquals(it.currentList.size, it.itemCount) }
            }
            // Returns as soon as check gives a non-null value.
            check()?.let { return it }
        }
        return null
    }

    /** A list that counted rows before its differ told of them threw "Inconsistency detected" on its load and back from an add. */
    @Test
    fun theListsCountOnlyTheRowsTheyAreToldOf() {
        val activity = open()
        val root = activity.window.decorView
        val names = { (activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as? DeviceSettingsTagListFragment)?.privateAdapter?.currentList?.map { (it as Device.Tag).name } }
        // Waits until the initial load has delivered the seeded private tag.
        told(activity) { names()?.takeIf { "home" in it } }
        // Opens the private add screen through its title text.
        screen.press(root, activity.getString(R.string.camera_tag_add_private_title))
        (screen.seen(root, activity.getString(R.string.devset_tag_name_hint)) as TextView).text = "porch"
        // After the add, told keeps checking that the counts match while the list comes back with
        // two rows.
        screen.press(root, activity.getString(R.string.devset_tag_add))
        assertEquals(listOf("home", "porch"), told(activity) { names()?.takeIf { it.size == 2 } })
    }

    @Test
    fun theEditMenuLetsARowDeleteItsTag() {
        val seeded = screen.server.state.device("dev-a1").getAsJsonArray("tags")
        // A second private tag, so that deleting one can be told apart from clearing the list.
        seeded.add(JsonParser.parseString("""{"name": "yard", "property": "private"}"""))
        val activity = open()
        val list = activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsTagListFragment
        // Edit mode shows each row's Delete control.
        screen.press(activity.window.decorView, activity.getString(R.string.tag_list_menu_edit))
        // The row is found at the index of "home" in privateAdapter.tags. The wait lasts until the
        // holder at that index exists.
        val row = screen.await { list.binding.leftList.findViewHolderForAdapterPosition(list.privateAdapter.tags.indexOfFirst { (it as Device.Tag).name == "home" }) as TagViewHolder? }!!
        screen.press(row.itemView, activity.getString(R.string.common_delete))
        // Only "home" goes, and "yard" stays on the server.
        assertEquals(true, screen.await { ("home/private" !in onServer() && "yard/private" in onServer()).takeIf { it } })
    }

    /** Opens the registered tags from the add screen of the list's private add button; returns its tap listener and the row showing name. */
    private fun registered(activity: DeviceSettingsTagListActivity, name: String): Pair<UiCallbackLambda, View> {
        val list = screen.await { activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as? DeviceSettingsTagListFragment }!!
        val loaded = list.getViewModel()
        // Waits until the view model's scope has no running child jobs and pendingTags holds name,
        // so the button press below does not overlap a load.
        screen.await { (loaded.scope.coroutineContext[Job]!!.children.none() && loaded.pendingTags.any { (it as TagData).name == name }).takeIf { it } }
        list.binding.primaryButton.performClick()
        screen.idle()
        (activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsAddTagFragment).binding.messageText.performClick()
        screen.idle()
        val tags = (activity.supportFragmentManager.findFragmentById(R.id.layoutTagList) as DeviceSettingsSelectRegisteredTagListFragment).binding.tagList
        // Waits for a bound holder at the index of name in the adapter's items.
        val row = screen.await { tags.binding.list.findViewHolderForAdapterPosition(tags.adapter.items.indexOfFirst { (it as TagData).name == name }) }!!.itemView
        assertEquals(name, row.findViewById<TextView>(R.id.text_tag_name)?.text.toString())
        // The listener is returned so the caller can reset lastClickTime before each tap.
        return Pair(tags.tagItemClickListener as UiCallbackLambda, row)
    }

    @Test
    fun aTagAddedHereIsPickedOffAndOnAgainFromTheRegisteredTags() {
        val activity = open()
        add(activity, "porch")
        val (taps, row) = registered(activity, "porch")
        // The first tap removes "porch" (picked is false) and the second adds it back.
        for (picked in listOf(false, true)) {
            // Set to 0 before every tap, so each tap is judged as if no tap came before it.
            taps.lastClickTime = 0
            row.performClick()
            assertEquals(true, screen.await { (("porch/private" in onServer()) == picked).takeIf { it } })
        }
    }

    /** The registered tags are the account's (api/devicetag/items): a camera with a private tag picks one another camera holds. */
    @Test
    fun aTagOfAnotherCameraIsPickedFromTheAccountsRegisteredTags() {
        // dev-a1 gets its own private tag, "yard", which must survive the pick.
        screen.server.state.device("dev-a1").getAsJsonArray("tags").add(JsonParser.parseString("""{"name": "yard", "property": "private"}"""))
        // "garden" comes from the account's registered tags.
        registered(open(), "garden").second.performClick()
        // Picking it adds "garden" as private, and "yard" stays.
        assertEquals(true, screen.await { (onServer().containsAll(listOf("yard/private", "garden/private"))).takeIf { it } })
    }
}
