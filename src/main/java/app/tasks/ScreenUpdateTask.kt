/*
 * This Runnable uses its type number to pick one of four UI updates: thumbnail-list scroll sync on
 * a BaseStreamingFragment, a double-tap zoom toggle on a ZoomPanTouchHandler, clearing
 * pendingRefresh on a DeviceSettingsTagListFragment, or placing the PTZ zoom label. The untyped
 * fragment is cast according to type, so callers must pair each type with the matching class or a
 * ClassCastException follows. Any other type throws IllegalStateException.
 */
package app.tasks

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.GestureState
import app.camera.ZoomPanTouchHandler
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsTagListFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment

class ScreenUpdateTask(val type: Int, private val fragment: Any) :
    Runnable {

    override fun run() {
        when (type) {
            1 -> {
                val streaming = fragment as BaseStreamingFragment
                // When the fragment is being removed or l() returns null, nothing scrolls and only
                // a warning is logged.
                if (!streaming.isRemoving && streaming.l() != null) {
                    val layoutManager =
                        streaming.binding!!.recyclerViewThumb.layoutManager as LinearLayoutManager
                    // A pending seek sync scrolls the item that findEventIndex returns for
                    // lastSeekPosition to thumbnailCenterOffset from the list start. The flag is
                    // then cleared even when no index was found, so a miss is not retried on the
                    // next run.
                    if (streaming.needsSeekSync) {
                        val adapterPosition =
                            streaming.viewModel.findEventIndex(streaming.lastSeekPosition)

                        if (adapterPosition != null) {
                            layoutManager.scrollToPositionWithOffset(
                                adapterPosition,
                                streaming.thumbnailCenterOffset
                            )
                        }

                        streaming.needsSeekSync = false
                    } else if (streaming.lastSeekPosition <= 0
                        && layoutManager.findFirstVisibleItemPosition() == 0
                    ) {
                        streaming.binding!!.recyclerViewThumb.scrollToPosition(0)
                    }
                } else {
                    Log.w("BaseStreamingFragment", "fragment is removing or not attach")
                }
            }
            2 -> {
                val touchHandler = fragment as ZoomPanTouchHandler
                // A gesture in progress discards the taps counted so far instead of treating them
                // as a double tap.
                if (touchHandler.gestureState !== GestureState.NONE) {
                    touchHandler.tapCount = 0
                } else {
                    // Two or more taps toggle zoom. If the layout or view is scaled above 1 on
                    // either axis (for example view.scaleX 1.2), scale resets to 1 and then pans;
                    // otherwise it pans first and then zooms to 1.5.
                    if (touchHandler.tapCount >= 2) {
                        if (touchHandler.layout.scaleX > 1 || touchHandler.layout.scaleY > 1 || touchHandler.view.scaleX > 1 || touchHandler.view.scaleY > 1) {
                            touchHandler.applyScale(1f)
                            touchHandler.panTo(touchHandler.lastPoint)
                        } else {
                            touchHandler.panTo(touchHandler.lastPoint)
                            touchHandler.applyScale(1.5f)
                        }
                    } else {
                        // Fewer than two taps schedule hiding the fragment's controls instead.
                        BaseStreamingFragment.scheduleHideControls(touchHandler.fragment)
                    }
                    // The count restarts after every handled tap sequence, whether it zoomed or
                    // hid controls.
                    touchHandler.tapCount = 0
                }
            }

            3 -> {
                val fragment = fragment as DeviceSettingsTagListFragment
                fragment.pendingRefresh = false
            }

            4 -> {
                val fragment = fragment as PTZControlFragment
                // With seekBar progress 3, for example, the label shows camera_ptz_zoom_rate
                // formatted with 3. Its translationX is then set to the left edge of the thumb's
                // bounds.
                val newText = fragment.getString(
                    R.string.camera_ptz_zoom_rate,
                    fragment.binding.seekBar.progress
                )

                fragment.binding.nameText.text = newText
                fragment.binding.nameText.translationX =
                    fragment.binding.seekBar.thumb.bounds.left.toFloat()
            }

            // Type 0 and the fallback were the date-time picker library's own runnables (its RadialPickerLayout
            // tap and a picker view's refresh); the library runs its own copies, and the app
            // posts only types 1 to 4.
            else -> throw IllegalStateException("ScreenUpdateTask type $type")
        }
    }
}
