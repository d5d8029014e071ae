/*
 * Robolectric tests of recorded playback for dev-a1: each starts from a live player, then drives
 * the timeline. The inputs are its time listener, its back and forward jumps, its day arrows, its
 * live button, its scale dialog and its date picker. The tests follow the player manager's
 * StreamingURL as it switches between Hls (live) and Vod (recorded), reading the Vod URL's
 * timestamp and playback_rate query parameters. Before a jump, several tests call P(true) on a
 * PlayerEventListener and wait on positionLiveData, so a shown time exists for the jump to step
 * from.
 */
package com.pelvavio.safieviewer.screen.camera

import android.view.View
import com.pelvavio.safieviewer.PelvavioViewerApp
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.domain.model.StreamingURL
import org.junit.After
import player.PlayerEventListener
import app.support.PlaySpeed
import timeline.ChartBarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar
import java.time.LocalDate
import java.time.ZoneId
import com.google.gson.JsonParser

/** A time chosen on the player's timeline plays the recording, at the speed chosen in its dialog; play/pause; the timeline's day arrows and event thumbnails, its scale dialog and its date picker of the recorded days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class RecordedPlaybackScreenTest {
    private val app = ViewerScreen()

    @After
    fun close() = app.close()

    /**
     * Same startup as the other screen tests: preference flag, camera tap, then a wait until the
     * URL is live.
     */
    private fun player(): BaseStreamingFragment {
        q8.l_2.c0.real.get<CommonPreference>(CommonPreference::class).putIsDisplayedTutorialStreaming(true)
        val fragment = app.player(app.tapCamera("dev-a1"))
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Hls }
        return fragment
    }

    @Test
    fun aTimeOnTheTimelinePlaysTheRecordingAndBack15StepsBack() {
        val fragment = player()
        val time = System.currentTimeMillis() - 2 * 3_600_000L
        // What the timeline reports when a drag stops at a time.
        fragment.binding!!.timelineScrollView.timeScrollListener.invoke(time)
        val vod = app.await { fragment.playerManager.streamingUrl as? StreamingURL.Vod }
        // The Vod URL carries the chosen time in milliseconds as its timestamp parameter.
        assertEquals(time.toString(), vod.uri.getQueryParameter("timestamp"))
        // The back-15 control is visible during recorded playback.
        assertEquals(View.VISIBLE, fragment.binding!!.imageBack15Icon.visibility)
        // The decoder (a device here) reports that the recording plays; the shown time then runs from the chosen one.
        PlayerEventListener(fragment.playerManager).P(true)
        // Waits until positionLiveData's d() gives non-null.
        app.await { fragment.playerManager.positionLiveData.d() }
        fragment.binding!!.imageBack15Icon.performClick()
        // A new Vod object, compared by identity, marks the jump's reload.
        val back = app.await { (fragment.playerManager.streamingUrl as? StreamingURL.Vod)?.takeIf { it !== vod } }
        // 15 s before the shown time, which has run on a few seconds at most.
        val step = time - back.uri.getQueryParameter("timestamp")!!.toLong()
        // For example, if the shown time has run to time + 3 s, the jump lands at time - 12 s, so
        // step is 12 s; the range allows up to 5 s of run time.
        assertTrue("$step", step in 10_000L..15_000L)
    }

    @Test
    fun aJumpForwardIntoTheLastMinuteTurnsLiveAndHidesTheJumps() {
        val fragment = player()
        // 70 s before now: one 15 s jump forward lands 55 s before now, inside the last minute.
        fragment.binding!!.timelineScrollView.timeScrollListener.invoke(System.currentTimeMillis() - 70_000L)
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Vod }
        PlayerEventListener(fragment.playerManager).P(true)
        app.await { fragment.playerManager.positionLiveData.d() }
        fragment.binding!!.imageForward15Icon.performClick()
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Hls }
        // Waits for the forward jump control to become GONE.
        assertEquals(View.GONE, app.await { fragment.binding!!.imageForward15Icon.visibility.takeIf { it == View.GONE } })
    }

    @Test
    fun theSpeedChosenInItsDialogPlaysTheRecordingAtThatRateThePlayButtonPausesAndLiveIsBackAt1() {
        val fragment = player()
        fragment.binding!!.timelineScrollView.timeScrollListener.invoke(System.currentTimeMillis() - 3_600_000L)
        val vod = app.await { fragment.playerManager.streamingUrl as? StreamingURL.Vod }
        PlayerEventListener(fragment.playerManager).P(true)
        app.await { fragment.playerManager.positionLiveData.d() }
        // Moves the clock on a second before the speed button is tapped.
        app.idle(Duration.ofSeconds(1))
        fragment.binding!!.imagePlaySpeed.performClick()
        val dialog = app.await { fragment.childFragmentManager.fragments.firstOrNull { it is StreamingSpeedDialogFragment && it.view != null } }
        // speed3 is the 3.0 option in the speed dialog.
        dialog.requireView().findViewById<View>(R.id.speed3)!!.performClick()
        app.idle(Duration.ofSeconds(2))
        val fast = app.await { (fragment.playerManager.streamingUrl as? StreamingURL.Vod)?.takeIf { it !== vod } }
        // The new Vod URL carries the speed's seconds value as playback_rate, and the manager's
        // speed matches.
        assertEquals(PlaySpeed.SPEED3_0.seconds.toString(), fast.uri.getQueryParameter("playback_rate"))
        assertEquals(PlaySpeed.SPEED3_0, fragment.playerManager.playbackSpeed)
        fragment.binding!!.imagePlayIcon.performClick()
        // The play button pauses: the player no longer plays when ready.
        assertFalse(fragment.playerManager.exoPlayer!!.playWhenReady)
        // Back to live with the timeline's live button: 1.0 again.
        app.idle(Duration.ofSeconds(1))
        fragment.binding!!.timelineScrollView.findViewById<View>(R.id.button_live)!!.performClick()
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Hls }
        assertEquals(PlaySpeed.SPEED1_0, fragment.playbackSpeed)
    }

    @Test
    fun theTimelineShowsTheEventsAndItsArrowsGoADayBackAndForward() {
        val fragment = player()
        // Waits for both the thumbnail adapter and the timeline's event list to be filled.
        app.await { fragment.listThumbnailAdapter.itemCount.takeIf { it > 0 } }
        app.await { fragment.binding!!.timelineScrollView.videoEventList.takeIf { it.isNotEmpty() } }
        // The camera's media list: the recorded periods the timeline draws.
        app.await { fragment.binding!!.timelineScrollView.mediaPeriodList.takeIf { it.isNotEmpty() } }
        // The left arrow moves back a day into recorded playback.
        fragment.binding!!.timelineScrollView.findViewById<View>(R.id.button_left_arrow)!!.performClick()
        val vod = app.await { fragment.playerManager.streamingUrl as? StreamingURL.Vod }
        val dayBack = System.currentTimeMillis() - vod.uri.getQueryParameter("timestamp")!!.toLong()
        // 23 to 25 hours allows for a local day that is shorter or longer than 24 hours.
        assertTrue("$dayBack", dayBack in 23 * 3_600_000L..25 * 3_600_000L)
        PlayerEventListener(fragment.playerManager).P(true)
        app.await { fragment.playerManager.positionLiveData.d() }
        // A day on from there is now: live again.
        fragment.binding!!.timelineScrollView.findViewById<View>(R.id.button_right_arrow)!!.performClick()
        app.await { fragment.playerManager.streamingUrl as? StreamingURL.Hls }
    }

    @Test
    fun anEventTypeWithNoColourStillShowsItsEventsThumbnail() {
        // Removes the color field from the seeded motion event type before the player loads it.
        app.state.seed.getAsJsonArray("event_types").map { it.asJsonObject }.first { it["type"].asString == "motion" }.remove("color")
        val fragment = player()
        app.await { fragment.listThumbnailAdapter.itemCount.takeIf { it > 0 } }
        // Thumbnails are counted both in the adapter and as laid-out children of the recycler
        // view.
        app.await { fragment.binding!!.recyclerViewThumb.childCount.takeIf { it > 0 } }
    }

    @Test
    fun theScaleChosenInItsDialogScalesTheTimeline() {
        val fragment = player()
        fragment.binding!!.timelineScrollView.findViewById<View>(R.id.button_scale)!!.performClick()
        val dialog = app.await { fragment.childFragmentManager.fragments.firstOrNull { it is StreamingScaleDialogFragment && it.view != null } }
        // ten_minutes is the 10-minute choice in the scale dialog.
        dialog.requireView().findViewById<View>(R.id.ten_minutes)!!.performClick()
        app.idle()
        // Both the view model's range and the scale button's label follow the choice.
        assertEquals(ChartBarType.MINUTE10, fragment.viewModel.timeRange)
        assertEquals(fragment.getText(ChartBarType.MINUTE10.labelResId), fragment.binding!!.timelineScrollView.findViewById<android.widget.Button>(R.id.button_scale)!!.text)
    }

    @Test
    fun aDayOfTheCamerasRecordStateChosenInTheDatePickerPlaysThatDay() {
        val fragment = player() as StreamingPortraitFragment
        // Waits for the recorded-day calendars to load before the date picker opens.
        app.await { fragment.calendars }
        fragment.binding!!.timelineScrollView.findViewById<View>(R.id.current_date_text)!!.performClick()
        // The picker is added to the parent fragment manager under the tag StreamingDatePicker.
        val picker = app.await { fragment.parentFragmentManager.findFragmentByTag("StreamingDatePicker") as StreamingDatePicker? }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        // What the picker's calendar reports when a day is tapped.
        picker.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        val vod = app.await { fragment.playerManager.streamingUrl as? StreamingURL.Vod }
        val played = Calendar.getInstance().apply { timeInMillis = vod.uri.getQueryParameter("timestamp")!!.toLong() }
        // The played timestamp falls on the picked day of the year.
        assertEquals(day[Calendar.DAY_OF_YEAR], played[Calendar.DAY_OF_YEAR])
    }

    @Test
    fun aRecordedPeriodEndingEarlierInTheDayThanItBeganOffersItsLastDay() {
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
        val device = app.state.device("dev-a1")
        // Recording starts at noon five days ago.
        device.addProperty("record_from", midnight.minusDays(5).plusHours(12).toOffsetDateTime().toString())
        // The gap runs from 08:00 three days ago to 12:00 two days ago. The period before it
        // therefore begins at 12:00 and ends at 08:00, earlier in its day than it began.
        device.add("gaps", JsonParser.parseString("[{\"from\": \"${midnight.minusDays(3).plusHours(8).toOffsetDateTime()}\", \"to\": \"${midnight.minusDays(2).plusHours(12).toOffsetDateTime()}\"}]"))
        val fragment = player() as StreamingPortraitFragment
        app.await { fragment.calendars }
        app.press(fragment.binding!!.timelineScrollView.findViewById<View>(R.id.current_date_text)!!)
        val picker = app.await { fragment.parentFragmentManager.findFragmentByTag("StreamingDatePicker") as StreamingDatePicker? }
        // The last day of that period is midnight three days ago.
        val last = midnight.minusDays(3)
        // isOutOfRange takes a zero-based month, hence monthValue - 1; that last day must not be
        // out of range.
        assertFalse(picker.isOutOfRange(last.year, last.monthValue - 1, last.dayOfMonth))
    }
}
