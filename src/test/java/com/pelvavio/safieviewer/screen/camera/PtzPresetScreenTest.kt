/*
 * Robolectric tests of the PTZ panel of dev-a2, opened from the player's controller. ptz() opens
 * the panel, presetPage() switches it to its second tab, and row() scrolls the preset list to a
 * named row. Each test acts through buttons, touches and dialogs, then polls the device JSON in
 * app.state (its presets array, its ptz object, its home object) until the change made through the
 * server shows. Several tests depend on the seeded presets Gate and Terrace, and on the seeded pan
 * of 10.
 */
package com.pelvavio.safieviewer.screen.camera

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ptz3.PtzPresetAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** PTZ presets from the PTZ panel: register (a blank name refused), list, go to, rename, delete; the home position; a pan step mirrored and clamped; zoom steps; tap to centre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class PtzPresetScreenTest {
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    /**
     * Reads the presets array again on every call, so it reflects changes the app made through the
     * server.
     */
    private fun presets() = app.state.device("dev-a2").getAsJsonArray("presets").map { it as JsonObject }

    /**
     * Waits for the first DialogFragment among the parent's children whose dialog is an
     * AlertDialog; it gives null, and so keeps waiting, while the dialog is not yet created.
     */
    private fun dialog(parent: Fragment): AlertDialog =
        app.await { parent.childFragmentManager.fragments.firstNotNullOfOrNull { (it as? DialogFragment)?.dialog as AlertDialog? } }

    /** The PTZ panel of dev-a2, opened from the player's controller. */
    private fun ptz(): CameraPTZFragment {
        // Same preference flag as in the other screen tests, set before the player opens.
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera("dev-a2"))
        val controller = app.await { fragment.childFragmentManager.fragments.firstOrNull { it is StreamingControllerFragment } as StreamingControllerFragment? }
        // The second controller row is the PTZ button.
        controller.binding.secondRow.buttonIcon.performClick()
        return app.await { fragment.childFragmentManager.fragments.firstOrNull { it is CameraPTZFragment } as CameraPTZFragment? }
    }

    /**
     * First waits for the control page's view, so the tab layout is in place. It then selects the
     * tab at index 1 and waits until the preset page has a view.
     */
    private fun presetPage(ptz: CameraPTZFragment): PTZPresetFragment {
        app.await { ptz.childFragmentManager.fragments.firstOrNull { it is PTZControlFragment && it.view != null } }
        ptz.requireView().findViewById<TabLayout>(R.id.layout_tab_ptz)!!.getTabAt(1)!!.select()
        return app.await { ptz.childFragmentManager.fragments.firstOrNull { it is PTZPresetFragment && it.view != null } as PTZPresetFragment? }
    }

    /** A row of the preset list, scrolled to; the rows' buttons take one tap a second. */
    private fun row(page: PTZPresetFragment, name: String): View {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_preset_list)!!
        return app.await {
            // Until the name is in the adapter's list, at is -1, no view holder is found, and the
            // wait repeats.
            val at = (list.adapter as PtzPresetAdapter).currentList.indexOfFirst { (it as? PTZPresetEntry)?.name == name }
            list.scrollToPosition(at)
            // Checks the shown name as well, so a holder still bound to another entry is not
            // returned.
            list.findViewHolderForAdapterPosition(at)?.itemView?.takeIf { it.findViewById<TextView>(R.id.text_preset_name)!!.text == name }
        }.also { app.idle(Duration.ofSeconds(1)) }
    }

    @Test
    fun presetsAreRegisteredListedGoneToRenamedAndDeleted() {
        val ptz = ptz()
        // The step buttons are enabled once the camera position has arrived, so registering starts
        // from a known position.
        val control = app.await { ptz.childFragmentManager.fragments.firstOrNull { it is PTZControlFragment && it.binding?.pauseButton?.isEnabled == true } as PTZControlFragment? }
        app.press(control.binding.saveButton)
        val register = dialog(control)
        val name = register.findViewById<EditText>(R.id.edtPresetName)!!
        // The name field is pressed before typing, as a user would focus it.
        app.press(name)
        name.setText("  ")
        // A name made only of spaces leaves the positive button disabled.
        assertFalse(register.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        name.setText(" Porch ")
        app.press(register.getButton(DialogInterface.BUTTON_POSITIVE))
        // The name was typed with spaces around it and is stored as "Porch", so it is trimmed
        // before it is sent.
        app.await { presets().firstOrNull { it["name"].asString == "Porch" } }

        val page = presetPage(ptz)
        // A local shortcut that binds row() to this page.
        fun row(name: String) = row(page, name)
        // Go to: the camera moves to the stored position of the tapped preset.
        val terrace = presets().first { it["name"].asString == "Terrace" }
        row("Terrace").performClick()
        // Passes once the camera's pan equals the pan stored for Terrace.
        app.await { app.state.device("dev-a2").getAsJsonObject("ptz").takeIf { it["pan"].asFloat == terrace["pan"].asFloat } }
        // The settings button on the row opens the rename dialog.
        row("Terrace").findViewById<View>(R.id.button_setting_preset)!!.performClick()
        val rename = dialog(page)
        rename.findViewById<EditText>(R.id.edtPresetName)!!.also { app.press(it) }.setText("Terrace east")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { presets().firstOrNull { it["name"].asString == "Terrace east" } }
        row("Gate").findViewById<View>(R.id.button_delete_preset)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { presets().takeIf { p -> p.none { it["name"].asString == "Gate" } } }
        // The server state and the list on screen are both awaited, since the adapter list updates
        // on its own schedule.
        app.await { (page.requireView().findViewById<RecyclerView>(R.id.recycler_preset_list)!!.adapter as PtzPresetAdapter).currentList.takeIf { l -> l.none { (it as? PTZPresetEntry)?.name == "Gate" } } }
        // After the rename, the new preset and the delete, two presets remain: the renamed Terrace
        // first, then Porch.
        assertEquals(listOf("Terrace east", "Porch"), app.await { presets().map { it["name"].asString }.takeIf { it.size == 2 } })
    }

    @Test
    fun theHomePositionIsSetWithItsWaitInMinutesAndTheFirstChoiceDeletesIt() {
        // The ptz_home capability is added before the panel opens.
        app.state.device("dev-a2").getAsJsonArray("capabilities").add("ptz_home")
        val page = presetPage(ptz())
        fun setHome(position: Int, minutes: String) {
            app.idle(Duration.ofSeconds(1))
            page.requireView().findViewById<View>(R.id.button_set_home_position)!!.performClick()
            val dialog = dialog(page)
            // Index into the spinner, whose order is given in the comment below.
            dialog.findViewById<Spinner>(R.id.spinner_preset)!!.setSelection(position)
            dialog.findViewById<EditText>(R.id.edit_schedule_minute)!!.setText(minutes)
            // Runs pending looper work before the set button is tapped.
            app.idle()
            dialog.findViewById<View>(R.id.button_set_home_position)!!.performClick()
        }
        // The spinner lists "not specified", then Gate and Terrace.
        setHome(2, "10")
        // Waits for a home entry whose presetid is 62.
        val home = app.await { app.state.device("dev-a2").getAsJsonObject("home")?.takeIf { it["presetid"].asInt == 62 } }
        // The minutes are stored in seconds: 10 minutes × 60 = 600.
        assertEquals(600f, home["wait"].asFloat)
        // Choosing index 0 with the same wait removes the home key from the device.
        setHome(0, "10")
        app.await { app.state.device("dev-a2").takeIf { !it.has("home") } }
    }

    @Test
    fun onAnUpsideDownCameraAPanStepIsMirroredAndStopsAtTheEdge() {
        // The img_rot capability together with a pan of 95 sets up the mirrored display checked
        // below.
        app.state.device("dev-a2").getAsJsonArray("capabilities").add("img_rot")
        app.state.device("dev-a2").getAsJsonObject("ptz").addProperty("pan", 95f)
        val ptz = ptz()
        val control = app.await { ptz.childFragmentManager.fragments.firstOrNull { it is PTZControlFragment && it.view != null } as PTZControlFragment? }
        // Turned 180°, the camera's pan 95 shows as 5.
        app.await { control.binding.timeText.takeIf { it.text == control.getString(R.string.camera_footer_home_ptz_pan_value, 5) } }
        // In the control binding, muteButton is the pan step toward 0.
        control.binding.muteButton.performClick()
        // 5 - 10 stops at 0, which the camera is sent as 100; the steps toward 0 are then off.
        app.await { app.state.device("dev-a2").getAsJsonObject("ptz").takeIf { it["pan"].asFloat == 100f } }
        // Once the edge is reached, that step button turns disabled.
        app.await { control.binding.muteButton.takeIf { !it.isEnabled } }
    }

    @Test
    fun zoomStepsReachTheCameraAsOneMove200MsAfterTheLast() {
        val ptz = ptz()
        val control = app.await { ptz.childFragmentManager.fragments.firstOrNull { it is PTZControlFragment && it.binding?.pauseButton?.isEnabled == true } as PTZControlFragment? }
        // Three taps, with 100 ms of looper time after each.
        repeat(3) { control.binding.zoomButton.performClick(); app.idle(Duration.ofMillis(100)) }
        // Straight after the taps the camera is still at zoom 1, so none of the three went out on
        // its own.
        assertEquals(1f, app.state.device("dev-a2").getAsJsonObject("ptz")["zoom"].asFloat)
        // The single later move adds all three steps: 1 + 3 = 4.
        app.await { app.state.device("dev-a2").getAsJsonObject("ptz").takeIf { it["zoom"].asFloat == 4f } }
    }

    @Test
    fun aTapOnThePictureWithThePanelOpenCentresTheCameraOnIt() {
        val ptz = ptz()
        // The touch area is the portrait player's divider3, awaited until it is visible and laid
        // out with a width.
        val area = app.await { (ptz.parentFragment as StreamingPortraitFragment).binding3.divider3?.takeIf { it.visibility == View.VISIBLE && it.width > 0 } }
        // ACTION_DOWN at three quarters of the width and half the height, so the horizontal offset
        // alone moves the camera.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, area.width * 0.75f, area.height / 2f, 0))
        // A quarter of the picture right of the centre: 15° of the stand-in's 60° field of view.
        val moved = app.await { app.state.device("dev-a2").getAsJsonObject("ptz").takeIf { it["pan"].asFloat != 10f } }
        // From the seeded pan of 10, adding 15 gives 25; the assert allows 0.5 either way.
        assertEquals(25f, moved["pan"].asFloat, 0.5f)
    }

    @Test
    fun aPresetGoneFromTheCameraIsNeitherDeletedNorRenamedAndTheListIsReloaded() {
        val page = presetPage(ptz())
        fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        fun names() = (page.requireView().findViewById<RecyclerView>(R.id.recycler_preset_list)!!.adapter as PtzPresetAdapter).currentList.mapNotNull { (it as? PTZPresetEntry)?.name }
        // Another app removes Gate from the camera: deleting it is refused, and the list is fetched again.
        val gate = row(page, "Gate")
        // Gate is removed straight from the device state, so the app's list still shows it.
        app.state.device("dev-a2").getAsJsonArray("presets").removeAll { (it as JsonObject)["name"].asString == "Gate" }
        gate.findViewById<View>(R.id.button_delete_preset)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { message()?.takeIf { it == page.getString(R.string.api_error_description_presetid_not_found) } }
        // After the refusal the list is reloaded and shows only Terrace.
        app.await { names().takeIf { it == listOf("Terrace") } }
        val terrace = row(page, "Terrace")
        // Replaces presets with an empty array, so Terrace is gone from the camera while its row
        // is still shown.
        app.state.device("dev-a2").add("presets", com.google.gson.JsonArray())
        terrace.findViewById<View>(R.id.button_setting_preset)!!.performClick()
        val rename = dialog(page)
        rename.findViewById<EditText>(R.id.edtPresetName)!!.setText("Terrace east")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { message()?.takeIf { it == page.getString(R.string.api_error_description_failed_update_preset_not_found) } }
        // After the failed rename the reloaded list is empty.
        app.await { names().takeIf { it.isEmpty() } }
    }
}
