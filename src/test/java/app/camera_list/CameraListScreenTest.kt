/*
 * Exercises the camera list as MainActivity opens it through CameraListScreen. Each test makes its
 * own CameraListScreen, sometimes with extra cameras, a changed server state or saved preferences
 * set before open. It then drives the list through its menu, sheets, rows and touch events. await
 * and settle wait until the adapter, the server's State or CommonPreference show the result. Some
 * tests start a TalkApi on the same State for thumbnail streams, or swap RxJava's error handler,
 * and undo that in finally. The app is closed after each test.
 */
package app.camera_list

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.support.CameraListSortMode
import app.ui3.EventChannels
import com.pelvavio.safieviewer.data.model.Optional
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.support.DeviceConnectionFilter
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DeviceListStyle
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.camera.StreamingActivity
import com.pelvavio.safieviewer.screen.camera.tutorial.StreamingTutorialActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import server.TalkApi
import com.google.gson.JsonParser
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.TagData
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The camera list's jobs, run from the list MainActivity opens after login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraListScreenTest {
    /**
     * This is set inside each test because constructor arguments differ, so stop relies on every
     * test setting it.
     */
    private var app: CameraListScreen? = null

    @After
    fun stop() = app!!.close()

    @Test
    fun listShowsTheCountLoadsMoreOnScrollAndRefreshesOnPull() {
        app = CameraListScreen(extraCameras = 22)
        val list = app!!.open()
        val view = list.requireView()
        // 3 seed cameras (2 connected) + 22 added (15 connected): 17 connected of 25; the first page holds 20.
        assertEquals(list.getString(R.string.camera_list_connected_count, 17, 25),
            view.findViewById<TextView>(R.id.camera_connected_count_text)!!.text.toString())
        // 20 rows: only the first page is loaded when the list opens.
        assertEquals(20, list.listAdapter.itemCount)
        val rows = view.findViewById<RecyclerView>(R.id.device_list)!!
        // Scrolling far past the end asks for the next page, which brings the count to 25.
        rows.scrollBy(0, 100_000)
        app!!.await { list.listAdapter.itemCount.takeIf { it == 25 } }
        // The pull listener is read from SwipeRefreshLayout's mListener field by reflection and
        // called directly; the refresh reloads from the first page, back to 20 rows.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!, "mListener").onRefresh()
        app!!.await { list.listAdapter.itemCount.takeIf { it == 20 } }
    }

    @Test
    fun gridStyleFromTheMenuIsKept() {
        app = CameraListScreen()
        val list = app!!.open()
        // Picking the two-column item switches the layout manager to a grid and saves the style.
        app!!.pick(list, R.id.menu_camera_list_column_2)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.device_list)!!
        assertEquals(2, (rows.layoutManager as GridLayoutManager).spanCount)
        assertEquals(DeviceListStyle.COLUMN2, list.commonPreference.deviceListStyle)
        // The list's view made again (as on coming back to the tab) lays the rows out in the kept style.
        list.parentFragmentManager.beginTransaction().detach(list).commitNow()
        // Detaching and attaching rebuild the fragment's view without a new fragment, so the span
        // of 2 must come from the saved style.
        list.parentFragmentManager.beginTransaction().attach(list).commitNow()
        assertEquals(2, (list.requireView().findViewById<RecyclerView>(R.id.device_list)!!.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun connectedCamerasGetStillThumbnails() {
        app = CameraListScreen()
        val list = app!!.open()
        // Front door and Garden are connected, Shop counter is not.
        app!!.await { list.listAdapter.items.filter { it.bitmap != null }.takeIf { it.size == 2 } }
        // Only the two connected cameras get a bitmap; the names are sorted because thumbnails
        // arrive in any order.
        assertEquals(listOf("Front door", "Garden"), list.listAdapter.items.filter { it.bitmap != null }.map { it.device.setting.name }.sorted())
    }

    @Test
    fun sortSheetOrdersZToAAToZAndCustom() {
        app = CameraListScreen()
        // The account's own order, kept on the server.
        app!!.state.accountByMail("plain@viewer.example").add("device_order", JsonParser.parseString("""["dev-a3", "dev-a1", "dev-a2"]"""))
        val list = app!!.open()
        // Each pass opens the sort sheet from the count row, taps one order, then waits for
        // exactly that sequence of names; custom follows the server's dev-a3, dev-a1, dev-a2.
        for ((row, names) in listOf(R.id.name_order_desc_layout to listOf("Shop counter", "Garden", "Front door"), R.id.name_order_asc_layout to listOf("Front door", "Garden", "Shop counter"),
                R.id.name_order_custom_layout to listOf("Shop counter", "Front door", "Garden"))) {
            list.requireView().findViewById<View>(R.id.camera_connected_count_layout)!!.performClick()
            val sheet = app!!.await { list.childFragmentManager.findFragmentByTag("CameraListSortBottomSheetDialog") as? DialogFragment }
            app!!.await { sheet.dialog }.findViewById<View>(row)!!.performClick()
            app!!.await { list.listAdapter.items.map { it.device.setting.name }.takeIf { it == names } }
        }
        // Custom was picked last, so it is the mode left saved.
        assertEquals(CameraListSortMode.CUSTOM, list.commonPreference.cameraListSortMode)
    }

    @Test
    fun filterScreenSearchesByWordAndConnection() {
        app = CameraListScreen()
        val list = app!!.open()
        app!!.pick(list, R.id.menu_camera_search)
        // The intent the search menu started is built into the filter activity by hand.
        val started = shadowOf(app!!.screen!!.get()).nextStartedActivity
        val filter = Robolectric.buildActivity(CameraFilterActivity::class.java, started).setup()
        val fragment = app!!.await { filter.get().supportFragmentManager.fragments.firstOrNull { it is CameraFilterFragment } as CameraFilterFragment? }
        // Connected-only is chosen before the word is typed.
        fragment.binding.choiceGroup.check(R.id.radio_connect)
        // "o" is in Front door and in Shop counter, which is not connected.
        fragment.binding.dropdownInput.setText("o")
        // The typed word sits below the "Camera name" label, which has moved up.
        val label = fragment.binding.dropdownInput.parent.parent as com.google.android.material.textfield.TextInputLayout
        // The text's top padding must clear the collapsed label: box padding plus the hint's
        // collapsed text height, which is called by reflection.
        assertTrue(fragment.binding.dropdownInput.compoundPaddingTop >= label.boxCollapsedPaddingTop + ReflectionHelpers.callInstanceMethod<Float>(label, "getHintCollapsedTextHeight"))
        // The search action saves the word, the connection filter and the history, then finishes
        // the filter screen.
        fragment.binding.dropdownInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(filter.get().isFinishing)
        assertEquals("o", list.commonPreference.deviceSearchWord)
        assertEquals(DeviceConnectionFilter.CONNECT, list.commonPreference.deviceSearchConnection)
        assertEquals(setOf("o"), list.commonPreference.searchWordsHistory)
        // The list shows the filtered result only after the main screen is paused and resumed.
        app!!.screen!!.pause().resume()
        app!!.await { list.listAdapter.items.map { it.device.setting.name }.takeIf { it == listOf("Front door") } }
        // The count reads 1 of 1: Front door is the only connected camera whose name contains "o".
        assertEquals(list.getString(R.string.camera_list_connected_count, 1, 1),
            list.requireView().findViewById<TextView>(R.id.camera_connected_count_text)!!.text.toString())
    }

    @Test
    fun tagSheetFiltersTheListByATag() {
        app = CameraListScreen()
        val list = app!!.open()
        app!!.pick(list, R.id.menu_tag)
        val sheet = app!!.await { list.childFragmentManager.findFragmentByTag("CameraListTagListBottomSheetDialog") as? DialogFragment }
        val tags = app!!.await { sheet.dialog?.findViewById<RecyclerView>(R.id.list_all_tag)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The sheet's rows are laid out by hand at 1000 by 2000 so findViewsWithText can find the
        // tag views.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        tags.layout(0, 0, 1000, 2000)
        val found = ArrayList<View>()
        tags.findViewsWithText(found, "garden", View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // text_finished applies the chosen tag to the list and closes the sheet.
        sheet.dialog!!.findViewById<View>(R.id.text_finished)!!.performClick()
        app!!.await { list.listAdapter.items.map { it.device.setting.name }.takeIf { it == listOf("Garden") } }
        assertEquals(listOf("garden"), list.commonPreference.deviceSearchTags!!.map { it.name })
    }

    @Test
    fun tappingACameraOpensTheTutorialFirstThenTheCamera() {
        app = CameraListScreen()
        val list = app!!.open()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.device_list)!!
        // The same tap on row 0 runs twice, first with the tutorial unseen and then seen, and must
        // open a different screen each time.
        for (seen in listOf(false, true)) {
            list.commonPreference.putIsDisplayedTutorialStreaming(seen)
            // Two seconds pass on the main looper, more than the one-second tap guard allows
            // between taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
            // A down and an up 10 ms apart at (5, 5) act as one tap on the row.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val started = shadowOf(app!!.screen!!.get()).nextStartedActivity
            assertEquals((if (seen) StreamingActivity::class else StreamingTutorialActivity::class).java.name, started.component!!.className)
            // The device extra is checked only when the streaming screen itself opens.
            if (seen) assertEquals("Front door", (started.getSerializableExtra("EXTRA_DEVICE") as Device).setting.name)
        }
    }

    @Test
    fun aNotificationOpensItsCameraAtItsTime() {
        app = CameraListScreen()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("deviceid", "dev-a2").putExtra("timestamp", "1700000000000").putExtra("type", "motion")
        // The tutorial is marked seen before open, so the notification's camera opens with no
        // tutorial in between.
        app!!.tutorialSeen = true
        app!!.open(intent)
        // await polls until MainActivity has started the streaming screen from its intent extras.
        val started = app!!.await { shadowOf(app!!.screen!!.get()).nextStartedActivity }
        assertEquals(StreamingActivity::class.java.name, started.component!!.className)
        assertEquals("Garden", (started.getSerializableExtra("EXTRA_DEVICE") as Device).setting.name)
        // The timestamp given as a string extra arrives as a long extra.
        assertEquals(1700000000000L, started.getLongExtra("EXTRA_TIMESTAMP", 0))
        assertEquals("motion", started.getStringExtra("EXTRA_TYPE"))
    }

    @Test
    fun aLinkOpensItsCamera() {
        app = CameraListScreen()
        app!!.tutorialSeen = true
        // The same three values given as query parameters of a VIEW link.
        app!!.open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.viewer.example/?deviceid=dev-a1&timestamp=1700000000000&type=motion")))
        val started = app!!.await { shadowOf(app!!.screen!!.get()).nextStartedActivity }
        assertEquals("Front door", (started.getSerializableExtra("EXTRA_DEVICE") as Device).setting.name)
        assertEquals(1700000000000L, started.getLongExtra("EXTRA_TIMESTAMP", 0))
    }

    @Test
    fun aLinkToAnotherAccountsCameraIsNotPermitted() {
        app = CameraListScreen()
        app!!.tutorialSeen = true
        // dev-b1 belongs to another account, so opening it is refused with a no-permission dialog.
        val list = app!!.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("deviceid", "dev-b1"))
        val dialog = app!!.await { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertEquals(list.getString(R.string.camera_list_no_permission), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Drains every recorded start and checks that none of them is StreamingActivity.
        assertTrue(generateSequence { shadowOf(app!!.screen!!.get()).nextStartedActivity }.none { it.component?.className == StreamingActivity::class.java.name })
    }

    @Test
    fun realtimeThumbnailsStreamWhileOnAndStopWhenOff() {
        app = CameraListScreen()
        val talk = TalkApi(app!!.state)
        // Set before open so the thumbnail streams go to TalkApi; finally clears it even when an
        // assert fails.
        System.setProperty("thumbnail.base.url", talk.start(0))
        try {
            val list = app!!.open()
            val door = list.listAdapter.items[0]
            // The still bitmap is kept so that a streamed frame can be told apart from it by
            // identity.
            val still = app!!.await { door.bitmap }
            app!!.pick(list, R.id.menu_camera_list_realtime_update)
            // One stream per connected camera; a frame (one a second) replaces the still thumbnail in the row.
            app!!.await { talk.thumbnailStreams.takeIf { it == setOf("dev-a1", "dev-a2") } }
            app!!.await { app!!.thumbnail(list, 0)?.takeIf { it !== still } }
            // The same menu item toggles realtime off: the streams end and the setting is saved as
            // false.
            app!!.pick(list, R.id.menu_camera_list_realtime_update)
            app!!.await { talk.thumbnailStreams.takeIf { it.isEmpty() } }
            assertEquals(false, list.commonPreference.isUpdateThumbnailRealtime)
        } finally {
            System.clearProperty("thumbnail.base.url")
            talk.stop()
        }
    }

    @Test
    fun realtimeThumbnailsLeftOnStreamFromTheStart() {
        app = CameraListScreen()
        val talk = TalkApi(app!!.state)
        System.setProperty("thumbnail.base.url", talk.start(0))
        try {
            RuntimeEnvironment.getApplication()
            // Both flags are put before open, so the streams start with no menu pick.
            q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).apply { putIsMigratedSearchPreference(true); putIsUpdateThumbnailRealtime(true) }
            app!!.open()
            app!!.await { talk.thumbnailStreams.takeIf { it == setOf("dev-a1", "dev-a2") } }
        } finally {
            System.clearProperty("thumbnail.base.url")
            talk.stop()
        }
    }

    @Test
    fun aRowDraggedInCustomOrderIsSavedOnTheServer() {
        app = CameraListScreen()
        val list = app!!.open()
        // Complete is offered only while ordering.
        assertEquals(false, app!!.menu(list).findItem(R.id.menu_complete).isVisible)
        // The count row opens the sort sheet, and custom_change_text there starts ordering mode.
        list.requireView().findViewById<View>(R.id.camera_connected_count_layout)!!.performClick()
        val sheet = app!!.await { list.childFragmentManager.findFragmentByTag("CameraListSortBottomSheetDialog") as? DialogFragment }
        app!!.await { sheet.dialog }.findViewById<View>(R.id.custom_change_text)!!.performClick()
        // Complete shows once isEditing has turned true.
        app!!.await { list.viewModel.isEditing.takeIf { it } }
        assertTrue(list.menuItems.findItem(R.id.menu_complete).isVisible)
        // The list in custom order and its thumbnails have landed before the drag (a redraw during it drops the lifted row).
        app!!.settle(list)
        // Moving Front door below Garden makes the server's order dev-a2, dev-a1, dev-a3.
        dragFirstRowDown(list)
        val user = app!!.state.accountByMail("plain@viewer.example")
        app!!.await { user.get("device_order")?.asJsonArray?.map { it.asString }?.takeIf { it == listOf("dev-a2", "dev-a1", "dev-a3") } }
    }

    @Test
    fun outsideTheCustomOrderARowIsNotDragged() {
        app = CameraListScreen()
        val list = app!!.open()
        // Outside custom order the drag must change nothing: the names stay A to Z and the account
        // keeps no order.
        dragFirstRowDown(list)
        app!!.settle(list)
        assertEquals(listOf("Front door", "Garden", "Shop counter"), list.listAdapter.items.map { it.device.setting.name })
        assertEquals(0, app!!.state.accountByMail("plain@viewer.example").get("device_order")?.asJsonArray?.size() ?: 0)
    }

    private fun dragFirstRowDown(list: com.pelvavio.safieviewer.screen.camera_list.CameraListFragment) {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.device_list)!!
        // One row's height sets the move size: five steps of h / 4 end 1.25 rows below the start.
        val h = rows.findViewHolderForAdapterPosition(0)!!.itemView.height.toFloat()
        // Frames every 16 ms, as on a device: with frames that come at once, the helper's scroll at the list's edge
        // (where a row dragged below the next one reaches on a short list) posts itself again in the same frame, forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Held 300 ms, Front door is lifted and dragged one row down, below Garden.
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Idling 400 ms lets the long-press time pass before any move, so the row is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        for (step in 1..5) {
            // The moves run at 420 to 500 ms, each a quarter row lower than the last.
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 400L + 20 * step, MotionEvent.ACTION_MOVE, 5f, 5f + step * h / 4, 0))
            // A frame between moves, as on a device: the helper moves a row only once a pending layout (a thumbnail that
            // has just come, a row moved before) is done.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The up at 520 ms, at the last move's height, drops the row.
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 520, MotionEvent.ACTION_UP, 5f, 5f + 5 * h / 4, 0))
    }

    @Test
    fun aTagChipOnARowFiltersTheList() {
        app = CameraListScreen()
        val list = app!!.open()
        // Row 1 is Garden, and its garden chip sets that tag as the search.
        tagChip(list, 1, "garden").performClick()
        app!!.await { list.listAdapter.items.map { it.device.setting.name }.takeIf { it == listOf("Garden") } }
        assertEquals(listOf("garden"), list.commonPreference.deviceSearchTags!!.map { it.name })
    }

    @Test
    fun aCurrentTagChipTappedLeavesTheSearch() {
        app = CameraListScreen()
        RuntimeEnvironment.getApplication()
        // home and garden are saved as search tags before open, so the list opens showing only
        // Garden.
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).apply { putIsMigratedSearchPreference(true); putDeviceSearchTags(listOf(TagData("home", ""), TagData("garden", ""))) }
        val list = app!!.open()
        app!!.await { list.listAdapter.items.map { it.device.setting.name }.takeIf { it == listOf("Garden") } }
        val chips = list.requireView().findViewById<RecyclerView>(R.id.list_current_tag)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Chip 1 is garden; tapping a current chip removes it, leaving only home, under which
        // Front door and Garden both show.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app!!.await { list.listAdapter.items.map { it.device.setting.name }.takeIf { it == listOf("Front door", "Garden") } }
        assertEquals(listOf("home"), list.commonPreference.deviceSearchTags!!.map { it.name })
    }

    @Test
    fun aThirtyFirstSearchTagIsRefused() {
        app = CameraListScreen()
        // 30 search tags, all on Front door (the server lists the cameras holding every one).
        val tags = (listOf("home") + (1..29).map { "t$it" }).map { TagData(it, "") }
        // Front door gets t1 to t29 added to the seed's tags, so it holds all 30 saved tags and
        // stays listed.
        val doorTags = app!!.state.device("dev-a1").getAsJsonArray("tags")
        tags.drop(1).forEach { doorTags.add(JsonParser.parseString("""{"name": "${it.name}", "property": "blue"}""")) }
        RuntimeEnvironment.getApplication()
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).apply { putIsMigratedSearchPreference(true); putDeviceSearchTags(tags) }
        val list = app!!.open()
        // Row 0's entrance chip would be a 31st search tag.
        tagChip(list, 0, "entrance").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(list.getString(R.string.tag_list_max_check_desc), shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message)
        // The refused tap leaves the saved tags at 30.
        assertEquals(30, list.commonPreference.deviceSearchTags!!.size)
    }

    private fun tagChip(list: com.pelvavio.safieviewer.screen.camera_list.CameraListFragment, row: Int, name: String): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The chips of one row live inside its list_device_tag view.
        val chips = list.requireView().findViewById<RecyclerView>(R.id.device_list)!!.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.list_device_tag)!!
        val found = ArrayList<View>()
        chips.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    @Test
    fun theListAsksForNotificationPermission() {
        app = CameraListScreen()
        app!!.open()
        // The last permission request the activity made while opening.
        val asked = shadowOf(app!!.screen!!.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
    }

    @Test
    fun theDemoViewersLogoutButtonEndsTheSessionAndRestartsTheApp() {
        app = CameraListScreen()
        // Demo mode is set before open, so the demo logout button is shown.
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putDemoViewer(true)
        val list = app!!.open()
        val logout = list.requireView().findViewById<View>(R.id.fab_demo_logout)!!
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        // button1 is the dialog's positive button, which confirms the logout.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        // Skips recorded starts without a component until MainActivity is started again.
        val started = app!!.await { generateSequence { shadowOf(app!!.screen!!.get()).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Logging out clears the demo flag.
        assertEquals(false, q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).demoViewer)
    }

    @Test
    fun aRefreshTheServerRefusesShowsItsReasonAndOneAfterTheSessionEndedRestartsTheApp() {
        app = CameraListScreen()
        val list = app!!.open()
        val pull = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!, "mListener")
        // From here on the server answers the device list with a 500 and a description, and the
        // dialog shows that text as it is.
        app!!.server.on("GET", "api/device/list") { server.ApiServer.Reply.error(500, "server_error", "server error") }
        pull.onRefresh()
        app!!.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "server error" } }
        // The session ended elsewhere (its tokens revoked): the next refresh starts the app again from its launcher.
        app!!.state.revokeAll(server.State.number(app!!.state.accountByMail("plain@viewer.example")))
        // With every token of the account revoked, this refresh fails and MainActivity is started
        // again.
        pull.onRefresh()
        val started = app!!.await { generateSequence { shadowOf(app!!.screen!!.get()).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    /** The filter screen, once closed, takes none of the app's error events. */
    @Test
    fun aClosedFilterScreenTakesNoErrorEvents() {
        app = CameraListScreen()
        val list = app!!.open()
        app!!.pick(list, R.id.menu_camera_search)
        val filter = Robolectric.buildActivity(CameraFilterActivity::class.java, shadowOf(app!!.screen!!.get()).nextStartedActivity).setup()
        val errors = mutableListOf<Throwable>()
        // The handler is global to RxJava, so the previous one is kept and put back in finally.
        val previous = RxJavaPlugins.getErrorHandler()
        // RxJava sends errors it can't deliver to this handler, so an empty list means none were
        // lost.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // What the app's interceptor sends on a 403 whose body it can't read; the screen shows it once subscribed.
            val channel = q8.l_2.c0.real.get<EventChannels>(EventChannels::class).errorEvents
            // Keeps sending until the filter screen shows its logout dialog, which proves it has
            // subscribed.
            app!!.await { channel.d(Optional()); shadowOf(Looper.getMainLooper()).idle(); filter.get().supportFragmentManager.findFragmentByTag("GlobalLogoutErrorDialogFragment") }
            filter.pause().stop().destroy()
            // Sent again after the filter screen is destroyed, when no error may reach the
            // handler.
            channel.d(Optional())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }
    }
}
