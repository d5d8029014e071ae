package app.snapshot

import androidx.recyclerview.widget.RecyclerView
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.media_clip.MediaScreens
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment
import org.junit.After
import org.junit.Assert.assertEquals
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailTopFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceActivity
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagActivity
import app.support.PeriodCategory
import com.pelvavio.safieviewer.service.SnapShotDownloadService
import android.app.Activity
import android.os.Environment
import org.robolectric.Robolectric
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The snapshot tab of the media screen, its filter, selection (or a whole camera) and detail screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SnapShotScreenTest {
    private val app = MediaScreens()

    @After
    fun stop() = app.stop()

    private fun snapshots(): SnapShotFragment {
        app.start()
        val top = app.media(SnapShotTab.SNAP_SHOT)
        return app.await { top.childFragmentManager.fragments.firstOrNull { it is SnapShotFragment && it.isResumed } } as SnapShotFragment
    }

    @Test
    fun theListShowsTheAccountsSnapshots() {
        val list = snapshots()
        val rows = list.binding.recyclerView
        // The account's two snapshots, newest first, each with its camera's name.
        val cameras = listOf("Garden", "Front door").map { list.getString(R.string.snap_shot_main_list_item_device, it) }
        app.await { app.texts(rows).filter { it in cameras }.takeIf { it == cameras } }
    }

    /** The snapshot at position in the list (0: the newest, sn-2 of Garden; 1: sn-1 of Front door) tapped: its detail screen. */
    private fun detail(position: Int): Pair<SnapShotDetailActivity, SnapShotDetailTopFragment> {
        val list = snapshots()
        app.await { list.binding.recyclerView.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        val detail = app.await { shadowOf(list.requireActivity()).nextStartedActivity }
        assertEquals(SnapShotDetailActivity::class.java.name, detail.component!!.className)
        val screen = Robolectric.buildActivity(SnapShotDetailActivity::class.java, detail).setup().get()
        return screen to app.await { screen.supportFragmentManager.fragments.firstOrNull { it is SnapShotDetailTopFragment && it.isResumed } } as SnapShotDetailTopFragment
    }

    /** The detail screen's info screen, from its menu. */
    private fun info(screen: SnapShotDetailActivity): SnapShotDetailSettingFragment {
        tap(screen, R.string.snap_shot_information_title)
        val info = Robolectric.buildActivity(SnapShotDetailSettingActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        return app.await { info.supportFragmentManager.fragments.firstOrNull { it is SnapShotDetailSettingFragment && it.isResumed } } as SnapShotDetailSettingFragment
    }

    /** The control that shows the word (an icon's word is its description) tapped, once shown and enabled. */
    private fun tap(screen: Activity, word: Int) {
        val text = screen.getString(word)
        app.await { app.all(screen.window.decorView).firstOrNull { it.isShown && it.isEnabled && it.width > 0 && (it.contentDescription == text || (it as? android.widget.TextView)?.text == text) } }.performClick()
        app.idle()
    }

    /** The name typed into the info screen's rename dialog and sent; the name the server then holds for id. */
    private fun rename(info: SnapShotDetailSettingFragment, name: String, id: String): String {
        val sn = app.state.seed.getAsJsonArray("snapshots").first { it.asJsonObject.get("snapshotid").asString == id }.asJsonObject
        val before = sn.get("name").asString
        info.binding.containerLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        app.first<android.widget.EditText>(dialog.window!!.decorView)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return app.await { sn.get("name").asString.takeIf { it != before } }
    }

    @Test
    fun aTappedSnapshotOpensItsDetailAndIsDeletedThere() {
        val (_, top) = detail(0)
        // The delete button, confirmed: the tapped snapshot (the newest, sn-2) is gone from the server.
        top.binding.nextButton.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val left = app.state.seed.getAsJsonArray("snapshots")
        app.await { left.takeIf { it.size() == 2 } }
        assertEquals(listOf("sn-1", "sn-3"), left.map { it.asJsonObject.get("snapshotid").asString })
    }

    @Test
    fun theDetailDownloadsItsSnapshotAndItsInfoShowsAndRenamesIt() {
        val (screen, top) = detail(0)
        top.binding.previousButton.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(screen.getString(R.string.bottom_text_download_succeeded) to listOf("sn-2.png"), saved(screen))
        val info = info(screen)
        assertTrue("Garden" in app.texts(info.requireView()))
        assertEquals("Garden at night", rename(info, "Garden at night", "sn-2"))
    }

    @Test
    fun theDetailsPhotoOpensUnzoomedZoomsUpToTenTimesAndATapClosesIt() {
        val (_, top) = detail(0)
        val page = app.await { top.childFragmentManager.fragments.firstOrNull { it is SnapShotDetailFragment && it.isResumed } } as SnapShotDetailFragment
        val photo = page.binding.photoImage
        assertFalse(photo.isShown)
        page.binding.photoBackground.performClick()
        assertTrue(photo.isShown)
        assertEquals(1f to 10f, photo.scale to photo.maximumScale)
        photo.performClick()
        assertFalse(photo.isShown)
    }

    @Test
    fun infoRulesNameLimitAndMapOnlyWithCoordinates() {
        // sn-1 has coordinates: its location row opens them in a map app; a name is cut at 64 characters.
        val (screen, top) = detail(1)
        val located = info(screen)
        located.binding.fourthButton.e.performClick()
        assertEquals("geo:35.6812,139.7671?q=35.6812,139.7671", shadowOf(located.requireActivity()).nextStartedActivity.dataString)
        assertEquals("n".repeat(64), rename(located, "n".repeat(70), "sn-1"))
        // sn-2 has none: its row opens nothing.
        top.binding.viewPager.currentItem = 0
        app.idle()
        val unlocated = info(screen)
        unlocated.binding.fourthButton.e.performClick()
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.action == android.content.Intent.ACTION_VIEW })
    }

    @Test
    fun theFilterScreenOpensFromTheListWithTheLiveCount() {
        val list = snapshots()
        tap(list.requireActivity(), R.string.media_snap_shot_filter)
        val filter = app.await { shadowOf(list.requireActivity()).nextStartedActivity }
        assertEquals(SnapShotSearchFilterActivity::class.java.name, filter.component!!.className)
        val screen = Robolectric.buildActivity(SnapShotSearchFilterActivity::class.java, filter).setup().get()
        val form = app.await { screen.supportFragmentManager.fragments.firstOrNull { it is SnapShotSearchFilterFragment && it.isResumed } } as SnapShotSearchFilterFragment
        // The live count of the (default) filter's matches: the account's two snapshots.
        val count = form.getString(R.string.snap_shot_filter_result_count, "2")
        app.await { app.texts(form.requireView()).takeIf { count in it } }
    }

    @Test
    fun theFilterNarrowsByPeriodAndTagWithTheLiveCount() {
        val all = app.state.seed.getAsJsonArray("snapshots")
        all.add(all[1].asJsonObject.deepCopy().apply { addProperty("snapshotid", "sn-9"); addProperty("taken_on", server.State.iso(server.State.now() - 20 * 86400)) })
        val list = snapshots()
        tap(list.requireActivity(), R.string.media_snap_shot_filter)
        val (filter, _) = open<SnapShotSearchFilterActivity>(list.requireActivity())
        val form = app.await { filter.supportFragmentManager.fragments.firstOrNull { it is SnapShotSearchFilterFragment && it.isResumed } } as SnapShotSearchFilterFragment
        fun count(n: Int) = form.getString(R.string.snap_shot_filter_result_count, "$n").let { c -> app.await { app.texts(form.requireView()).takeIf { c in it } } }
        count(3)
        // The period on, the last 7 days: the 20-day-old snapshot drops out.
        form.binding.toggleSwitch.isChecked = true
        form.binding.secondRow.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, PeriodCategory.LAST_7_DAYS.ordinal, 0)
        count(2)
        // The "entrance" tag, ticked in the tag picker: only the Front door camera's snapshot.
        form.binding.fifthRow.performClick()
        val (tags, tagIntent) = open<SnapShotSearchFilterTagActivity>(filter)
        val rows = tags.findViewById<RecyclerView>(R.id.device_list)!!
        app.await { app.all(rows).firstOrNull { it.parent == rows && "entrance" in app.texts(it) } }.performClick()
        apply(tags, filter, tagIntent)
        count(1)
    }

    /** The intent as another screen gets it on a device: a copy through a parcel. */
    private fun parceled(intent: android.content.Intent): android.content.Intent {
        val parcel = android.os.Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return android.content.Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** The activity from's screen started for a result, built as Android would start it. */
    private inline fun <reified A : Activity> open(from: Activity): Pair<A, android.content.Intent> {
        val started = app.await { shadowOf(from).nextStartedActivityForResult }.intent
        return Robolectric.buildActivity(A::class.java, parceled(started)).setup().get() to started
    }

    /** The screen's Apply, its result handed back to the screen that started it. */
    private fun apply(screen: Activity, back: Activity, started: android.content.Intent) {
        shadowOf(screen).clickMenuItem(R.id.menu_item_apply)
        shadowOf(back).receiveResult(started, shadowOf(screen).resultCode, parceled(shadowOf(screen).resultIntent))
        app.idle()
    }

    /** The snapshot download the screen asked for, run as Android would run its service: its closing notice, and the names of the files it saved (without their time prefix). */
    private fun saved(from: Activity): Pair<String?, List<String>> {
        val start = app.await { generateSequence { shadowOf(from.application).nextStartedService }.firstOrNull { it.component!!.className == SnapShotDownloadService::class.java.name } }
        Robolectric.buildService(SnapShotDownloadService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(from.getSystemService(android.app.NotificationManager::class.java))
        val done = app.await { notifications.getNotification(2)?.takeIf { notifications.getNotification(1) == null } }
        val dcim = from.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        return done.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString() to dcim.listFiles()!!.filter { it.isFile }.map { it.name.substringAfter('_') }.sorted()
    }

    /** The list filtered on the Front door camera (two snapshots) in the filter screen and its camera picker, with the menu choice taken. */
    private fun choose(choice: Int): SnapShotFragment {
        val all = app.state.seed.getAsJsonArray("snapshots")
        all.add(all[0].asJsonObject.deepCopy().apply { addProperty("snapshotid", "sn-9") })
        val list = snapshots()
        tap(list.requireActivity(), R.string.media_snap_shot_filter)
        val (filter, filterIntent) = open<SnapShotSearchFilterActivity>(list.requireActivity())
        val form = app.await { filter.supportFragmentManager.fragments.firstOrNull { it is SnapShotSearchFilterFragment && it.isResumed } } as SnapShotSearchFilterFragment
        form.binding.firstRow.performClick()
        val (picker, pickerIntent) = open<SnapShotSearchFilterDeviceActivity>(filter)
        val cameras = picker.findViewById<RecyclerView>(R.id.device_list)!!
        app.await { app.all(cameras).firstOrNull { it.parent == cameras && "Front door" in app.texts(it) } }.performClick()
        apply(picker, filter, pickerIntent)
        apply(filter, list.requireActivity(), filterIntent)
        val rows = list.binding.recyclerView
        app.await { rows.takeIf { it.adapter!!.itemCount == 2 && it.childCount == 2 } }
        return menu(list, choice)
    }

    /** The kebab menu's choice taken on the list. */
    private fun menu(list: SnapShotFragment, choice: Int): SnapShotFragment {
        tap(list.requireActivity(), R.string.media_snap_shot_more)
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        menu.performItemClick(null, (0 until menu.count).first { menu.adapter.getItem(it) == list.getString(choice) }, 0)
        app.idle()
        return list
    }

    /** The menu choice taken on the filtered list, and both rows tapped. */
    private fun select(choice: Int): SnapShotFragment = choose(choice).also { list ->
        for (i in 0..1) list.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.performClick().also { app.idle() }
    }

    @Test
    fun selectedSnapshotsAreSavedFromTheirZipArchive() {
        val list = select(R.string.snap_shot_top_choice_download_single)
        shadowOf(list.requireActivity()).clickMenuItem(R.id.menu_item_download)
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // The archive's two images, unpacked into the app's DCIM folder.
        assertEquals(list.getString(R.string.bottom_text_download_succeeded) to listOf("sn-1.png", "sn-9.png"), saved(list.requireActivity()))
    }

    @Test
    fun selectedSnapshotsAreDeleted() {
        val list = select(R.string.snap_shot_top_choice_delete_single)
        shadowOf(list.requireActivity()).clickMenuItem(R.id.menu_item_delete)
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val left = app.state.seed.getAsJsonArray("snapshots")
        app.await { left.takeIf { it.size() == 2 } }
        assertEquals(listOf("sn-2", "sn-3"), left.map { it.asJsonObject.get("snapshotid").asString })
        // The list is searched again: the camera has none left.
        app.await { list.listAdapter.items?.takeIf { it.isEmpty() } }
    }

    @Test
    fun allOfTheCamerasSnapshotsAreSavedFromTheirZipArchive() {
        val list = choose(R.string.snap_shot_top_choice_download_all)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(list.getString(R.string.bottom_text_download_succeeded) to listOf("sn-1.png", "sn-9.png"), saved(list.requireActivity()))
    }

    /** The rule: a camera whose snapshots went meanwhile gets the not-found dialog (the API's "Snapshot not found", "The snapshots are not found.") on download and on delete. */
    @Test
    fun aCameraWhoseSnapshotsWentMeanwhileGetsTheNotFoundDialog() {
        val list = choose(R.string.snap_shot_top_choice_download_all)
        val all = app.state.seed.getAsJsonArray("snapshots")
        while (all.size() > 0) all.remove(0)
        val message = list.getString(R.string.snap_shot_not_found_error_dialog_text)
        for (choice in listOf(0, R.string.snap_shot_top_choice_delete_all)) {
            if (choice != 0) menu(list, choice)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.await { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)?.text?.takeIf { it == message }?.also { ShadowDialog.getLatestDialog().dismiss() } }
        }
    }

    @Test
    fun allOfTheCamerasSnapshotsAreDeleted() {
        choose(R.string.snap_shot_top_choice_delete_all)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val left = app.state.seed.getAsJsonArray("snapshots")
        app.await { left.takeIf { it.size() == 2 } }
        assertEquals(listOf("sn-2", "sn-3"), left.map { it.asJsonObject.get("snapshotid").asString })
    }

    @Test
    fun atMostAHundredSnapshotsAreSelected() {
        val list = select(R.string.snap_shot_top_choice_download_single)
        list.getViewModel().pageLiveData.value = List(100) { "x$it" }
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(List(100) { "x$it" }, list.getViewModel().pageLiveData.value)
    }
}
