/*
 * Checks the search-word history and the tag limit through the real screens. CameraListScreen
 * starts MainActivity against a local server. search opens CameraFilterActivity once per word from
 * the list's menu and submits the word, and the results are read back from the app's
 * CommonPreference. The tag test saves 30 search tags before opening the tag sheet, then taps one
 * more tag. It expects the sheet to keep 30 and show the limit dialog. The screen and its server
 * are closed after each test.
 */
package app.camera_list

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.TagData
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterActivity
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment
import com.pelvavio.safieviewer.screen.camera_list.CameraListTagListBottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rules: the search-word history and the 30-tag limit, on the screens that keep them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class CameraListRulesTest {
    private val app = CameraListScreen()

    @After
    fun stop() = app.close()

    /** Each word is searched on its own visit of the filter screen, opened from the list's search menu. */
    private fun search(vararg words: String): CommonPreference {
        val list = app.open()
        for (word in words) {
            app.pick(list, R.id.menu_camera_search)
            // Robolectric records the intent the search menu started rather than launching it, so
            // the filter activity is built from that intent here.
            val filter = Robolectric.buildActivity(CameraFilterActivity::class.java, shadowOf(app.screen!!.get()).nextStartedActivity).setup()
            // await idles the main looper until the filter fragment is attached.
            val fragment = app.await { filter.get().supportFragmentManager.fragments.firstOrNull { it is CameraFilterFragment } as CameraFilterFragment? }
            fragment.binding.dropdownInput.setText(word)
            fragment.binding.dropdownInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The filter activity is torn down after each word, so the next word opens a new visit
            // as the list's menu would.
            filter.pause().stop().destroy()
        }
        // Read through q8.l_2.c0.real, the same place CameraListScreen takes its settings from.
        return q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class)
    }

    @Test
    fun historyKeepsFiveWordsWithTheNewest() {
        // The history is stored as a string set, so which older word gives way is not kept in order.
        val history = search("old", "door", "garden", "shop", "front", "cam").searchWordsHistory
        // Six words are searched, but only 5 are kept, and the last one searched is among them.
        assertEquals(5, history.size)
        assertTrue("cam" in history)
    }

    @Test
    fun anEmptyWordIsSavedButNotKeptInTheHistory() {
        val common = search("door", "")
        // The empty search still replaces the saved word, while the history keeps only "door".
        assertEquals("", common.deviceSearchWord)
        assertEquals(setOf("door"), common.searchWordsHistory)
    }

    @Test
    fun aThirtyFirstTagIsRefused() {
        val list = app.open()
        // All 30 tags are saved before the sheet opens, so the sheet starts at its limit.
        list.commonPreference.putDeviceSearchTags((1..30).map { TagData("t$it", "1") })
        app.pick(list, R.id.menu_tag)
        val sheet = app.await { list.childFragmentManager.findFragmentByTag("CameraListTagListBottomSheetDialog") as? CameraListTagListBottomSheetDialog }
        val tags = app.await { sheet.dialog?.findViewById<RecyclerView>(R.id.list_all_tag)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The rows are measured and laid out by hand at 1000 by 2000 so that findViewsWithText can
        // reach the tag views.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        tags.layout(0, 0, 1000, 2000)
        val found = ArrayList<View>()
        tags.findViewsWithText(found, "garden", View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap on "garden" would make a 31st tag: the sheet stays at 30 and the limit message
        // is shown.
        assertEquals(30, sheet.selectedTags.size)
        assertEquals(list.getString(R.string.tag_list_max_check_desc),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
