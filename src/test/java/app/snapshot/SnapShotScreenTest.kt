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
import org.robolectric.Robolectric
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 9, jobs 4-6: the snapshot tab of the media screen, its filter, selection and detail screens. */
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

    @Test
    fun aTappedSnapshotOpensItsDetailAndIsDeletedThere() {
        val list = snapshots()
        val rows = list.binding.recyclerView
        val first = app.await { rows.findViewHolderForAdapterPosition(0) }
        first.itemView.performClick()
        val detail = app.await { shadowOf(list.requireActivity()).nextStartedActivity }
        assertEquals(SnapShotDetailActivity::class.java.name, detail.component!!.className)
        val screen = Robolectric.buildActivity(SnapShotDetailActivity::class.java, detail).setup().get()
        val top = app.await { screen.supportFragmentManager.fragments.firstOrNull { it is SnapShotDetailTopFragment && it.isResumed } } as SnapShotDetailTopFragment
        // The delete button, confirmed: the tapped snapshot (the newest, sn-2) is gone from the server.
        top.binding.nextButton.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val left = app.state.seed.getAsJsonArray("snapshots")
        app.await { left.takeIf { it.size() == 2 } }
        assertEquals(listOf("sn-1", "sn-3"), left.map { it.asJsonObject.get("snapshotid").asString })
    }

    @Test
    fun theFilterScreenOpensFromTheListWithTheLiveCount() {
        val list = snapshots()
        list.binding.addButton.performClick()
        val filter = app.await { shadowOf(list.requireActivity()).nextStartedActivity }
        assertEquals(SnapShotSearchFilterActivity::class.java.name, filter.component!!.className)
        val screen = Robolectric.buildActivity(SnapShotSearchFilterActivity::class.java, filter).setup().get()
        val form = app.await { screen.supportFragmentManager.fragments.firstOrNull { it is SnapShotSearchFilterFragment && it.isResumed } } as SnapShotSearchFilterFragment
        // The live count of the (default) filter's matches: the account's two snapshots.
        val count = form.getString(R.string.snap_shot_filter_result_count, "2")
        app.await { app.texts(form.requireView()).takeIf { count in it } }
    }
}
