/*
 * Tests the clip panel of the live player. picker() opens camera dev-a1's player, finds the
 * streaming controller among nested child fragments, and taps its first-row button to bring up the
 * DurationPickerFragment. Both tests wait for the picker's view model to report a successful
 * capacity state before touching the form. The first test removes the camera from the server's
 * seed and then confirms a clip, expecting the device-not-found dialog. The second toggles Time
 * lapse and counts the rate words among the views actually shown.
 */
package com.pelvavio.safieviewer.screen.media_clip

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.MovieClipCapacityState
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment
import com.pelvavio.safieviewer.screen.camera.MovieClipConfirmDialogFragment
import com.pelvavio.safieviewer.screen.camera.StreamingControllerFragment
import com.pelvavio.safieviewer.screen.camera.ViewerScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A clip made from the player's clip panel, refused by the server, shows its error dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class ClipCreationScreenTest {
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    /**
     * Walks child fragment managers depth first, each fragment followed by its own descendants.
     * The controller and picker sit below the player's direct children, so a flat lookup would
     * miss them. For player → controller → picker it yields [controller, picker].
     */
    private fun all(parent: Fragment): List<Fragment> = parent.childFragmentManager.fragments.flatMap { listOf(it) + all(it) }

    private fun picker(): DurationPickerFragment {
        // Records the streaming tutorial as already displayed before the camera is tapped, so this
        // flag is set when the player opens.
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val player = app.player(app.tapCamera("dev-a1"))
        // The nullable cast returns null until the controller is attached, which keeps await
        // polling.
        val controller = app.await { all(player).firstOrNull { it is StreamingControllerFragment } as StreamingControllerFragment? }
        // The test relies on this button opening the picker, which the next await looks for.
        controller.binding.firstRow.buttonIcon.performClick()
        return app.await { all(player).firstOrNull { it is DurationPickerFragment } as DurationPickerFragment? }
    }

    /** The words (texts and field hints) shown under v. */
    private fun shown(v: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden row adds no
        // words even though its TextViews still hold text.
        !v.isShown -> emptyList()
        // Blank text is dropped, but the hint is kept whenever it is set. A field holding "3" with
        // hint "Rate" therefore gives both words.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() }, v.hint?.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aClipOfACameraRemovedMeanwhileShowsTheNotFoundDialog() {
        val picker = picker()
        // Waiting for Success means the create button acts on a loaded capacity state rather than
        // a pending one.
        app.await { picker.getViewModel().mutableStatus.value as? MovieClipCapacityState.Success }
        // The camera goes from the account (elsewhere) before the clip's period is confirmed.
        app.state.seed.getAsJsonArray("devices").remove(app.state.device("dev-a1"))
        picker.binding!!.createButton.performClick()
        // Confirming the clip goes through this dialog. The test expects it under the dialog
        // fragment's own tag in the picker's child manager.
        val confirm = app.await { picker.childFragmentManager.findFragmentByTag(MovieClipConfirmDialogFragment.tag) as MovieClipConfirmDialogFragment? }
        (confirm.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val message = picker.getString(R.string.api_error_description_device_not_found)
        // Polls the newest dialog's message until it equals the device-not-found text. If it never
        // does, await fails with its timeout error.
        app.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == message } }
    }

    /** The time-lapse rate row (its field and its "Choose a rate" range) shows only while Time lapse is on. */
    @Test
    fun theTimeLapseRateShowsOnlyWhileTimeLapseIsOn() {
        val picker = picker()
        app.await { picker.getViewModel().mutableStatus.value as? MovieClipCapacityState.Success }
        val form = picker.requireView()
        val rate = picker.getString(R.string.viewer_ui_clip_rate)
        // Keeps only the fixed text before the first format argument. The range line matches by
        // prefix whatever number is formatted into it.
        val range = picker.getString(R.string.camera_footer_save_play_rate_times).substringBefore("%1")
        fun rateWords() = shown(form).filter { it == rate || it.startsWith(range) }
        assertEquals(listOf<String>(), rateWords())
        app.press(picker.binding!!.timelapseSwitch)
        app.idle()
        // The rate label is expected twice and the range line once. Each range line is mapped to
        // the bare prefix so its number does not matter. An empty list before this and after the
        // second toggle shows the row is hidden when Time lapse is off.
        assertEquals(listOf(rate, rate, range), rateWords().map { if (it.startsWith(range)) range else it })
        app.press(picker.binding!!.timelapseSwitch)
        app.idle()
        assertEquals(listOf<String>(), rateWords())
    }
}
