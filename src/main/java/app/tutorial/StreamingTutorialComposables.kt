/*
 * Shows a three-page tutorial in Compose, one string resource per page, stepped through by a saved
 * page index. On every page but the last, a skip button records the skip through
 * TutorialSkipAction and then closes, and a next button moves to the following page. The last page
 * shows only a quit button, which closes without recording a skip. Closing finishes the activity,
 * first starting the streaming screen when a device was given.
 */
package app.tutorial

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.camera.SnapShotIntentFactory
import app.onboarding.DependencyLookup
import app.onboarding.TutorialSkipAction
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device

/**
 * The streaming tutorial (StreamingTutorialActivity's content): its pages one at a time, with next,
 * skip and, on the last page, quit.
 */
object StreamingTutorialComposables {

    /**
     * Page texts in display order; the page state indexes this array, so adding an entry adds a
     * page and moves the quit button onto it.
     */
    private val pages = intArrayOf(
        R.string.streaming_tutorial_page_live,
        R.string.streaming_tutorial_page_playback,
        R.string.streaming_tutorial_page_capture
    )

    /**
     * [device] is the camera the tutorial was shown in front of (from the camera list), or null
     * (from the settings menu). Skip and quit close the tutorial; with a device its camera screen
     * opens, as the camera list would have opened it.
     */
    @Composable
    fun StreamingTutorialScreen(device: Device?) {
        // The screen must be hosted by an Activity; the cast throws for any other context.
        val activity = LocalContext.current as Activity
        // rememberSaveable keeps the current page across configuration changes such as rotation,
        // so the tutorial does not restart at page 0.
        var page by rememberSaveable { mutableIntStateOf(0) }
        val close = {
            if (device != null) {
                // The camera screen is started before finish so it opens as the tutorial closes;
                // with a null device only finish runs.
                activity.startActivity(SnapShotIntentFactory.createStreamingIntent(activity, device, 0L, ""))
            }
            activity.finish()
        }
        // Skip logs the skip and marks the tutorial seen, then closes it.
        val seen = remember { mutableStateOf(false) }
        // remember builds the skip action once rather than on every recomposition; the result of
        // DependencyLookup's h() is cast to AnalyticsManager.
        val skip = remember { TutorialSkipAction(DependencyLookup(activity, 3).h() as AnalyticsManager, seen) }
        val buttonSize = dimensionResource(R.dimen.text_size_dp_ss).value.sp
        Column(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.spacing_l))
        ) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(pages[page]),
                    fontSize = dimensionResource(R.dimen.text_size_dp_m).value.sp,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With three pages, pages.size - 1 is 2, so skip and next show on pages 0 and 1,
                // and page++ can never pass the last index.
                if (page < pages.size - 1) {
                    TextButton(onClick = { skip.h(); close() }) {
                        Text(stringResource(R.string.streaming_tutorial_info_skip), fontSize = buttonSize, fontWeight = FontWeight.Bold)
                    }
                    Button(onClick = { page++ }) {
                        Text(
                            stringResource(R.string.streaming_tutorial_info_next),
                            fontSize = dimensionResource(R.dimen.text_size_dp_m).value.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    // With a single child, SpaceBetween would put the button at the start; this
                    // weighted spacer takes the spare width and pushes quit to the end.
                    Box(modifier = Modifier.weight(1f))
                    Button(onClick = close) {
                        Text(stringResource(R.string.streaming_tutorial_info_quit), fontSize = buttonSize, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
