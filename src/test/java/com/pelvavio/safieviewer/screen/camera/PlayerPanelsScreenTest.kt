/*
 * Robolectric screen tests that drive the viewer app through a ViewerScreen: each test opens
 * dev-a1 or dev-a2 in the player, waits for its live HLS URL and its StreamingControllerFragment,
 * taps one controller row, and then checks the result. Results are read from the shared server
 * state in app.state, from a TalkApi log of talk or call sessions, or from the dialogs, toasts,
 * snackbars and started activities Robolectric records. Panel fragments are found among the
 * player's child fragments with panel() or, when nested, with all(). Tests that use TalkApi point
 * the app at it through a system property, and always clear that property and stop the server in a
 * finally block.
 */
package com.pelvavio.safieviewer.screen.camera

import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity
import com.pelvavio.safieviewer.screen.common.TimePickerDialogFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment
import com.pelvavio.safieviewer.domain.model.MovieClipCapacityState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TalkApi
import java.time.Duration
import java.util.Calendar

/** The player's controller buttons open the PTZ, talkback, voice call and capture panels, a cloud snapshot in live, a recorded moment captured to the gallery, the clip form that creates a movie clip, and the options menu's camera settings (the device detail: information, rename, firmware). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class PlayerPanelsScreenTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own
     * ViewerScreen and its own server state.
     */
    private val app = ViewerScreen()

    /**
     * Runs after every test, including failed ones, so one test's ViewerScreen is closed before
     * the next test opens another.
     */
    @After
    fun close() = app.close()

    /**
     * Sets the tutorial flag, taps the camera in the list and opens its player. It then waits for
     * two things in order: first that the player manager holds a live HLS URL, then that a
     * StreamingControllerFragment is among the player's direct children. It returns the player and
     * the controller as a pair, so tests can destructure them.
     */
    private fun controller(deviceId: String): Pair<BaseStreamingFragment, StreamingControllerFragment> {
        // The flag goes into CommonPreference before the camera is tapped, so it is already set
        // when the player screen is created.
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera(deviceId))
        // await only returns once its block gives non-null; the as? cast stays null while the URL
        // is missing or is a Vod.
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Hls }
        return fragment to app.await { fragment.childFragmentManager.fragments.firstOrNull { it is StreamingControllerFragment } as StreamingControllerFragment? }
    }

    /**
     * reified T lets the is-check test the panel type at runtime. Only the player's direct
     * children are searched, so a fragment nested inside a panel is not found here.
     */
    private inline fun <reified T : Fragment> panel(fragment: BaseStreamingFragment): T =
        app.await { fragment.childFragmentManager.fragments.firstOrNull { it is T } as T? }

    @Test
    fun thePtzButtonOpensThePanelWhoseStepMovesTheCamera() {
        val (fragment, controller) = controller("dev-a2")
        // In these tests the second row of the controller is the PTZ button.
        controller.binding.secondRow.buttonIcon.performClick()
        val ptz = panel<CameraPTZFragment>(fragment)
        // Once the camera's position has come, the pan step left is enabled; one step moves the camera from 10 to 9.
        val control = app.await { all(ptz).firstOrNull { it is PTZControlFragment && it.binding?.pauseButton?.isEnabled == true } as PTZControlFragment? }
        app.press(control.binding.pauseButton)
        // Polls the server-side JSON of dev-a2 until pan is exactly 9; with any other value takeIf
        // gives null and the wait goes on.
        app.await { app.state.device("dev-a2").getAsJsonObject("ptz").get("pan").asFloat.takeIf { it == 9f } }
    }

    @Test
    fun thePtzButtonOfACameraGoneOfflineShowsThePtzUnavailableDialog() {
        val (fragment, controller) = controller("dev-a2")
        // The camera is marked disconnected only after the player is already up, so the live
        // stream has started and the PTZ request is the call that meets the offline camera.
        app.state.device("dev-a2").addProperty("connected", false)
        controller.binding.secondRow.buttonIcon.performClick()
        // Waits for the most recent dialog Robolectric has seen; the assertion below compares its
        // message with the PTZ request-failure string.
        val dialog = app.await { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        assertEquals(fragment.getString(R.string.api_error_description_failed_to_request_to_the_camserver_ptz), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Lists every descendant fragment depth-first, each parent before its own children. A fragment
     * with no children adds only itself, so for a leaf parent the result is empty.
     */
    private fun all(parent: Fragment): List<Fragment> = parent.childFragmentManager.fragments.flatMap { listOf(it) + all(it) }

    @Test
    fun theTalkbackButtonOpensTheTalkbackPanelWhoseToggleTalksToTheCamera() {
        // The talk server shares app.state, so it can look up the devices seeded there.
        val talk = TalkApi(app.state)
        // The string returned by start becomes the talkback base URL that the app reads from
        // system properties.
        System.setProperty("talkback.base.url", talk.start(0))
        // System properties are global to the JVM, so the finally block clears talkback.base.url
        // and stops the server even when the test fails.
        try {
            // The codec comes from the camera's talkback setting (the seed's opus talks lpcm).
            app.state.device("dev-a1").addProperty("talkback_codec", "aac")
            val (fragment, controller) = controller("dev-a1")
            // The fourth controller row opens the talkback panel.
            controller.binding.fourthRow.buttonIcon.performClick()
            val panel = panel<CameraTalkbackFragment>(fragment)
            // RECORD_AUDIO is granted before the toggle is tapped, so starting the talk is not
            // stopped by a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            // The panel asks for the codec as it opens; the tap comes once that answer is in.
            app.await { panel.getTalkbackViewModel().talkbackCodecName }
            panel.binding.talkbackToggleButton.performClick()
            // Waits for the first talk logged for dev-a1, then checks that its format is the aac
            // set above.
            assertEquals("aac", app.await { talk.talkLog.firstOrNull { it.deviceId == "dev-a1" } }.format)
        } finally {
            System.clearProperty("talkback.base.url")
            talk.stop()
        }
    }

    @Test
    fun aSecondTapOnTheTalkbackToggleEndsTheTalk() {
        // Same setup as the previous test, but the camera keeps its seeded talkback codec.
        val talk = TalkApi(app.state)
        System.setProperty("talkback.base.url", talk.start(0))
        try {
            val (fragment, controller) = controller("dev-a1")
            controller.binding.fourthRow.buttonIcon.performClick()
            val panel = panel<CameraTalkbackFragment>(fragment)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            app.await { panel.getTalkbackViewModel().talkbackCodecName }
            panel.binding.talkbackToggleButton.performClick()
            // The log, not the open talks: the stand-in's socket may close before a poll sees it open.
            // The second tap comes once the camera hears the microphone, as a person hears the talk begin.
            app.await { talk.talkLog.firstOrNull { it.deviceId == "dev-a1" && it.bytes > 0 } }
            // The second tap on the same toggle is what ends the talk.
            panel.binding.talkbackToggleButton.performClick()
            // The talk ends: close is enabled again and the camera's talk is over.
            app.await { panel.binding.closeButton.takeIf { it.isEnabled } }
            // talks holds the open sessions; the wait ends only when no session is left.
            app.await { talk.talks.takeIf { it.isEmpty() } }
        } finally {
            System.clearProperty("talkback.base.url")
            talk.stop()
        }
    }

    @Test
    fun inLiveTheSnapshotButtonTakesACloudSnapshot() {
        val (fragment, controller) = controller("dev-a1")
        // The count before the tap, so drop(before) below sees only snapshots created by this
        // test.
        val before = app.state.seed.getAsJsonArray("snapshots").size()
        // While live, the third row is labelled as the snapshot action.
        assertEquals(fragment.getString(R.string.common_snapshot), controller.binding.thirdRow.labelText)
        controller.binding.thirdRow.buttonIcon.performClick()
        // The tap on the photo panel's image sends the snapshot request.
        panel<CameraPhotoFragment>(fragment).binding.imageView.performClick()
        // Passes once a newly added snapshot has deviceid dev-a1.
        app.await { app.state.seed.getAsJsonArray("snapshots").drop(before).firstOrNull { it.asJsonObject["deviceid"].asString == "dev-a1" } }
    }

    @Test
    fun aCloudSnapshotTheServerRefusesShowsItsReasonUnderThePlayer() {
        val (fragment, controller) = controller("dev-a1")
        // Every POST to api/snapshots now gets a 403 reply, with "not permitted" as its message.
        app.server.on("POST", "api/snapshots") { server.ApiServer.Reply.error(403, "forbidden", "not permitted") }
        controller.binding.thirdRow.buttonIcon.performClick()
        panel<CameraPhotoFragment>(fragment).binding.imageView.performClick()
        // Walks the view tree recursively and keeps only the text of TextViews with the Material
        // snackbar text id; every other view adds nothing.
        fun texts(v: View): List<String> = (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? android.widget.TextView)?.takeIf { it.id == com.google.android.material.R.id.snackbar_text }?.text?.toString())
        // The whole window is searched, and it must hold exactly one snackbar whose text is the
        // server's message.
        app.await { texts(fragment.requireActivity().window.decorView).takeIf { it == listOf("not permitted") } }
    }

    @Test
    fun aRecordedMomentIsCapturedAndSavedToTheGallery() {
        val (fragment, controller) = controller("dev-a1")
        // Reporting a time an hour ago, as a timeline drag would, switches the player to recorded
        // playback.
        fragment.binding!!.timelineScrollView.timeScrollListener.invoke(System.currentTimeMillis() - 3_600_000L)
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Vod }
        // The same third row that takes a snapshot in live opens the photo panel during playback.
        controller.binding.thirdRow.buttonIcon.performClick()
        val photo = panel<CameraPhotoFragment>(fragment)
        photo.binding.imageView.performClick()
        // The confirm dialog is a DialogFragment tagged CameraCaptureDialogFragment in the photo
        // panel's child manager; the wait goes on until its AlertDialog exists.
        val dialog = app.await { (photo.childFragmentManager.findFragmentByTag("CameraCaptureDialogFragment") as DialogFragment?)?.dialog as android.app.AlertDialog? }
        // The positive button starts the capture download.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the download-succeeded toast.
        app.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == photo.getString(R.string.bottom_text_download_succeeded) } }
        // The picture went into the gallery: a JPEG inserted into the media store.
        assertEquals(listOf("image/jpeg"), shadowOf(photo.requireContext().contentResolver).insertStatements.map { it.contentValues.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE) })
    }

    @Test
    fun theClipButtonCreatesAMovieClipNamedForTodayWhenNoNameIsGiven() {
        val (fragment, controller) = controller("dev-a1")
        // Clip count before the tap, so drop(before) below picks out the newly created clip.
        val before = app.state.seed.getAsJsonArray("movieclips").size()
        // The first controller row opens the clip duration form.
        controller.binding.firstRow.buttonIcon.performClick()
        val picker = panel<DurationPickerFragment>(fragment)
        // Create is pressed only after the capacity request has reached Success.
        app.await { picker.getViewModel().mutableStatus.value as? MovieClipCapacityState.Success }
        app.idle(Duration.ofSeconds(1))
        app.press(picker.binding.createButton)
        // Finds the first child of the picker that is a MovieClipConfirmDialogFragment with its
        // AlertDialog already built.
        val confirm = app.await { picker.childFragmentManager.fragments.firstNotNullOfOrNull { (it as? MovieClipConfirmDialogFragment)?.dialog as android.app.AlertDialog? } }
        // A normal clip: no time-lapse arrow or speed; Create is enabled, as the capacity leaves room.
        assertEquals(listOf(false, false), listOf(R.id.txt_movie_time_right_arrow, R.id.txt_play_speed_label).map { confirm.findViewById<View>(it)!!.isShown })
        app.press(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        val clip = app.await { app.state.seed.getAsJsonArray("movieclips").drop(before).firstOrNull()?.asJsonObject }
        // No name was typed, so the server-side clip name must equal the picker's today value.
        assertEquals(picker.today, clip["name"].asString)
    }

    @Test
    fun aClipFormWhoseCapacityTheServerRefusesSaysSoAndCreatesNothing() {
        val (fragment, controller) = controller("dev-a1")
        // The capacity request, a GET to api/movieclip/create, now fails with 500.
        app.server.on("GET", "api/movieclip/create") { server.ApiServer.Reply.error(500, "server_error", "server error") }
        controller.binding.firstRow.buttonIcon.performClick()
        val picker = panel<DurationPickerFragment>(fragment)
        // Waits for a dialog that is showing, which carries the capacity error message.
        val dialog = app.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(picker.getString(R.string.create_movieclip_error_get_capacity), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        app.idle(Duration.ofSeconds(1))
        // Create is tapped after the capacity error; it must add no confirm dialog fragment.
        picker.binding.createButton.performClick()
        app.idle(Duration.ofSeconds(1))
        // Comparing with an empty list checks that no confirm dialog fragment is among the
        // picker's children.
        assertEquals(emptyList<Fragment>(), picker.childFragmentManager.fragments.filterIsInstance<MovieClipConfirmDialogFragment>())
    }

    @Test
    fun theClipFormBoundsTheRateByItsRangeAndWidensARangeUnderTenSeconds() {
        val (fragment, controller) = controller("dev-a1")
        controller.binding.firstRow.buttonIcon.performClick()
        val picker = panel<DurationPickerFragment>(fragment)
        app.await { picker.getViewModel().mutableStatus.value as? MovieClipCapacityState.Success }
        // The form opens on a minute: rates 2 to 6.
        val rate = picker.binding.rateInput
        // Each value is typed in turn and the field error is read: 1 and 7 are flagged and 6 is
        // not, which pins the range at 2 to 6.
        assertEquals(listOf(true, false, true), listOf("1", "6", "7").map { rate.setText(it); rate.error != null })
        app.idle(Duration.ofSeconds(1))
        picker.binding.endTimeInput.performClick()
        // Tapping the end time opens a TimePickerDialogFragment; the wait lasts until its binding
        // exists.
        val time = app.await { picker.childFragmentManager.fragments.firstOrNull { it is TimePickerDialogFragment && it.binding != null } as TimePickerDialogFragment? }
        // Calendar of the clip start; its hour, minute and second are copied into the three
        // pickers.
        val from = picker.clipFromTime
        // The end picked at the start itself is moved to 10 s after it.
        listOf(time.binding!!.hourPicker, time.binding!!.minutePicker, time.binding!!.secondPicker).zip(listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND))
            .forEach { (p, field) -> (p as NumberPicker).value = from[field] }
        (time.binding!!.label as View).performClick()
        app.idle()
        // The end equals the start plus 10,000 ms, so a zero-length range became 10 s.
        assertEquals(from.timeInMillis + 10_000, picker.clipToTime.timeInMillis)
        // With the 10 s range, 2 is now flagged and 3 is not, so the lower bound of the rate went
        // up to 3.
        assertEquals(listOf(false, true), listOf("2", "3").map { rate.setText(it); rate.error != null })
    }

    /** The call panel of dev-a1, a camera that takes voice calls, opened by the controller's call button. */
    private fun openCall(): CameraVoiceCallFragment {
        app.state.device("dev-a1").getAsJsonArray("capabilities").add("voicecall")
        val (fragment, controller) = controller("dev-a1")
        controller.binding.fifthRow.buttonIcon.performClick()
        return panel<CameraVoiceCallFragment>(fragment)
    }

    @Test
    fun theCallButtonOpensTheVoiceCallPanelWhoseCallSignalsTheCamera() {
        val talk = TalkApi(app.state)
        // The call tests point signaling.base.url, not the talkback one, at TalkApi.
        System.setProperty("signaling.base.url", talk.start(0))
        try {
            val call = openCall()
            // The camera's call room, no other user calling yet.
            val participants = app.await { call.binding.subtitleText.text.toString().takeIf { it.isNotEmpty() } }
            // The formatted string for 0 participants.
            assertEquals(call.getString(R.string.camera_footer_voiceCall_participants, 0), participants)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            app.idle(Duration.ofSeconds(1))
            // In the call panel, deleteButton is the control that starts and ends a call.
            call.binding.deleteButton.performClick()
            // ready -> create -> created -> the app's offer (start).
            app.await { talk.callLog.firstOrNull { it.deviceId == "dev-a1" && it.step == "started" } }
            // The room is asked again every 5 s: the app's own call is now in it.
            app.await { app.idle(Duration.ofSeconds(5)); call.binding.subtitleText.text.toString().takeIf { it == call.getString(R.string.camera_footer_voiceCall_participants, 1) } }
        } finally {
            System.clearProperty("signaling.base.url")
            talk.stop()
        }
    }

    @Test
    fun aCallEndedByItsButtonShowsTheEndDialogAndNoSocketError() {
        val talk = TalkApi(app.state)
        System.setProperty("signaling.base.url", talk.start(0))
        try {
            val call = openCall()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            app.idle(Duration.ofSeconds(1))
            call.binding.deleteButton.performClick()
            // Waits for the call to start before ending it.
            app.await { talk.callLog.firstOrNull { it.step == "started" } }
            app.idle(Duration.ofSeconds(1))
            // The second tap on the same button ends the call.
            call.binding.deleteButton.performClick()
            // single() throws unless the call log holds exactly one entry. The check passes once
            // that entry's step is stopped and no call is still open.
            app.await { talk.callLog.single().takeIf { it.step == "stopped" && talk.calls.isEmpty() } }
            // The camera's close of the socket comes back to the app meanwhile.
            repeat(10) { app.idle(Duration.ofMillis(100)); Thread.sleep(50) }
            val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            // Exactly one dialog may be showing, and its message is the call-ended text; any
            // socket error dialog would add a second entry and fail the assert.
            assertEquals(listOf(call.getString(R.string.alert_message_voiceCall_end)), shown.mapNotNull { it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() })
        } finally {
            System.clearProperty("signaling.base.url")
            talk.stop()
        }
    }

    @Test
    fun thePlayersSettingsMenuOpensTheCamerasSettings() {
        val (fragment, _) = controller("dev-a1")
        (fragment as StreamingPortraitFragment).O(org.robolectric.fakes.RoboMenuItem(R.id.menu_device_settings))
        // Waits until the activity records a started intent.
        val intent = app.await { shadowOf(fragment.requireActivity()).nextStartedActivity }
        // The intent targets DeviceSettingsActivity.
        assertEquals(DeviceSettingsActivity::class.java.name, intent.component!!.className)
        // The Device passed as the serializable extra "device" belongs to the tapped camera.
        assertEquals("dev-a1", (intent.getSerializableExtra("device") as Device).deviceId)
    }
}
