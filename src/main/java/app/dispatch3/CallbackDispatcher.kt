/*
 * Routes callbacks from fragment results, tab setup and pull-to-refresh to the screen object held
 * in payload, with type choosing which screen's handling runs. Fragment results arrive through b,
 * which reads keys from the result bundle and calls the screen's own methods. onRefresh clears a
 * screen's view model or adapter state before asking for data again. onConfigureTab only sets a
 * tab title and ignores type, and the class keeps no state beyond its two constructor values.
 */
package app.dispatch3

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.a1_2
import androidx.fragment.app.x_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.movieclip.FetchMovieClipListJob
import app.snapshot.SnapShotTab
import app.support.PlaySpeed
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListActivity
import com.pelvavio.safieviewer.screen.media_clip.MediaClipTopFragment
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryCameraListFragment
import coroutines.BuildersKt
import customtabs2.CustomTabsHelper

/**
 * One class serves several interfaces. type selects the branch, and payload must be the class that
 * branch casts to, or a ClassCastException is thrown. The app's branches are fragment results (8
 * to 12, 14), the media tabs' titles (15) and pull-to-refresh (16 to 18). (The shipped class also
 * held Firebase In-App Messaging's, Sessions', Messaging's and Remote Config's, media3's and the
 * Material side sheet's own callbacks; those libraries run their own copies.)
 */
class CallbackDispatcher(val type: Int, val payload: Any) : a1_2, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The cast ignores type, so every instance handed to a TabLayoutMediator must carry a
        // MediaClipTopFragment.
        val fragment = payload as MediaClipTopFragment
        // position indexes SnapShotTab.values(), so a position outside that range throws.
        tab.text = fragment.getString(SnapShotTab.values()[position].titleRes)
    }

    override fun onRefresh() {
        // Only 16 and 17 are matched exactly; every other type takes the last branch.
        when (type) {
            16 -> {
                // Old results are dropped before the search runs again with the current filter.
                val fragment = payload as SnapShotFragment
                fragment.getViewModel().reset()
                fragment.getViewModel().search(fragment.filterData)
            }
            17 -> {
                // The lists start again from the first page; the device list's arrival stops the
                // refresh indicator.
                val fragment = payload as MovieClipListFragment
                // Both adapter collections are emptied before the fetch, so nothing from the
                // previous load stays in the adapter.
                fragment.deviceAdapter.clipLists.clear()
                fragment.deviceAdapter.devices = emptyList<Any?>()
                val viewModel = fragment.getViewModel()
                viewModel.reset()
                // requestedCount is set after reset(), so whatever reset() leaves there is
                // replaced with 100 for this fetch.
                viewModel.requestedCount = 100
                // The fetch job is launched in the view model's own coroutineScope and not
                // awaited, so onRefresh returns without waiting for it.
                BuildersKt.launch(viewModel.coroutineScope, null, 0, FetchMovieClipListJob(viewModel, 0, null) as (Any?, Any?) -> Any?, 3)
            }
            else -> {
                // Paging starts again at page 0 with the current search words.
                val fragment = payload as InquiryCameraListFragment
                val viewModel = fragment.getViewModel()
                viewModel.page = 0
                // hasMore is set back to true together with page, so a list that had reached its
                // end counts as having more again before fetchDevices() runs.
                viewModel.hasMore = true
                viewModel.fetchDevices()
            }
        }
    }

    /**
     * requestKey is never read. The branch depends only on type, and each branch reads its own
     * keys from result.
     */
    override fun b(result: Bundle, requestKey: String) {
        when (type) {
            8 -> {
                val baseStreamingFragment = payload as BaseStreamingFragment

                @Suppress("DEPRECATION")
                val playSpeed = result.getSerializable("KEY_BUTTON_SPEED") as PlaySpeed
                baseStreamingFragment.playbackSpeed = playSpeed

                // The event is chosen by PlaySpeed's ordinal, so ordinal 2 sends
                // PlayerPlaybackSpeed1's string. Reordering PlaySpeed's constants would change
                // which event is sent, and a seventh constant would throw.
                val eventValue: String = when (playSpeed.ordinal) {
                    0 -> AnalyticsManager.Event.PlayerPlaybackSpeed025.string
                    1 -> AnalyticsManager.Event.PlayerPlaybackSpeed05.string
                    2 -> AnalyticsManager.Event.PlayerPlaybackSpeed1.string
                    3 -> AnalyticsManager.Event.PlayerPlaybackSpeed3.string
                    4 -> AnalyticsManager.Event.PlayerPlaybackSpeed10.string
                    5 -> AnalyticsManager.Event.PlayerPlaybackSpeed30.string
                    else -> throw x_2(15)
                }

                baseStreamingFragment.analyticsManager.sendEvent(eventValue)

                // The view model receives the device id, the player's current playback offset and
                // the speed just stored in the fragment.
                val timeStamp = baseStreamingFragment.playerManager.getPlaybackOffset()
                baseStreamingFragment.viewModel.setPlaySpeed(baseStreamingFragment.device.deviceId, timeStamp, baseStreamingFragment.playbackSpeed)
            }
            9 -> {
                val cameraPhotoFragment = payload as CameraPhotoFragment

                // Nothing is saved unless KEY_BUTTON_WHICH is -1. On Q and later the snapshot is
                // saved at once, while older versions first ask for WRITE_EXTERNAL_STORAGE through
                // the fragment's launcher.
                if (result.getInt("KEY_BUTTON_WHICH") == -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraPhotoFragment.saveSnapshot()
                    } else {
                        val requestLauncher = cameraPhotoFragment.requestLauncher
                        requestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                // The buttons are re-enabled for any answer, including one whose KEY_BUTTON_WHICH
                // isn't -1.
                cameraPhotoFragment.setButtonsEnabled(true)
            }
            10 -> {
                val cameraTalkbackFragment = payload as CameraTalkbackFragment

                // This follows the same pattern as type 9, but the Q-and-later path calls
                // fetchDeviceSerial() and no buttons are re-enabled afterwards.
                if (result.getInt("KEY_BUTTON_WHICH") == -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraTalkbackFragment.fetchDeviceSerial()
                    } else {
                        val requestLauncher = cameraTalkbackFragment.snapShotLauncher
                        requestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            11 -> {
                val cameraVoiceCallFragment = payload as CameraVoiceCallFragment

                // As with type 10, nothing runs unless KEY_BUTTON_WHICH is -1, and older versions
                // ask for the storage permission first.
                if (result.getInt("KEY_BUTTON_WHICH") == -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraVoiceCallFragment.startVoiceCall()
                    } else {
                        val requestLauncher = cameraVoiceCallFragment.snapshotPermissionLauncher
                        requestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            12 -> {
                val deviceSettingsActivity = payload as DeviceSettingsActivity

                // The extra is put on the activity's own intent, which is then handed back as the
                // result data. The caller therefore gets RESULT_OK with KEY_TIMELINE_RESET set to
                // true, and the result bundle is never read.
                deviceSettingsActivity.intent.putExtra("KEY_TIMELINE_RESET", true)
                deviceSettingsActivity.setResult(Activity.RESULT_OK, deviceSettingsActivity.intent)
            }
            else -> {
                // Any type outside 8 to 12 reaches this branch.
                val activity = payload as CameraSetupCameraListActivity

                // A missing KEY_HELP_URL gives null, and then no custom tab is opened.
                val url = result.getString("KEY_HELP_URL", null)
                if (url != null) {
                    (activity.`helpPageService$delegate`.value as CustomTabsHelper).launchCustomTab(activity, url)
                }
            }
        }
    }
}
