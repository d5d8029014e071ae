/*
 * Applies values observed for PTZControlFragment to its binding, with state choosing the behavior.
 * State 0 gates preset saving by list size. State 1 reapplies the PTZ status and switches between
 * zoom-only, pan/tilt-only and combined layouts. Any other state only reapplies the status when a
 * camera value arrives. Every branch that touches the binding uses !!, so these callbacks must run
 * only while the fragment's view binding exists.
 */
package app.ptz3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.PTZStatus
import com.pelvavio.safieviewer.domain.model.DeviceCamera
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment

/** Observer callbacks of [PTZControlFragment], selected by [state]. */
class PtzFragmentCallback(private val fragment: PTZControlFragment, private val state: Int) :
    jk.Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (state) {
            0 -> {
                // A null array leaves the button as it was; otherwise saving is enabled only below
                // ten entries, so 9 presets enable it and 10 disable it.
                value.let { it as Array<PTZPresetEntry>? }?.let {
                    fragment.binding!!.saveButton.isEnabled =
                        10 > it.size
                }
            }
            1 -> {
                val ptzStatus = value as PTZStatus?

                PTZControlFragment.applyPtzStatus(fragment)

                // The layout is chosen from the view model's current fetchState value, not from
                // the observed value; when that is null, no view changes.
                val ptzStatus1 = fragment.viewModel.fetchState.value as PTZStatus?

                ptzStatus1?.let {
                    when {
                        // Zoom-only is tested before pan/tilt-only, so a status that satisfies
                        // both gets the zoom-only layout.
                        it.canZoomOnlyOperate() -> {
                            // Zoom only layout
                            fragment.binding!!.timeText.visibility = View.GONE
                            fragment.binding!!.dateText.visibility = View.GONE
                            fragment.binding!!.scrollView.visibility = View.GONE
                            fragment.binding!!.controlGroup.visibility = View.VISIBLE
                            // Zoom minus button (speedButton in this binding) constraint and margin
                            fragment.binding!!.speedButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                // Attaching the top to the parent and clearing the bottom margin
                                // is reversed by the combined branch, so switching layouts stays
                                // consistent.
                                this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                this.bottomMargin = 0
                            }
                        }
                        // Only the control group is hidden here; speedButton keeps whatever
                        // constraint and margin the last zoom-only or combined branch set.
                        it.canPanTiltOnlyOperate() -> {
                            // Pan/Tilt only layout
                            fragment.binding!!.timeText.visibility = View.VISIBLE
                            fragment.binding!!.dateText.visibility = View.VISIBLE
                            fragment.binding!!.scrollView.visibility = View.VISIBLE
                            fragment.binding!!.controlGroup.visibility = View.GONE
                        }
                        else -> {
                            // All-in-one layout
                            fragment.binding!!.timeText.visibility = View.VISIBLE
                            fragment.binding!!.dateText.visibility = View.VISIBLE
                            fragment.binding!!.scrollView.visibility = View.VISIBLE
                            fragment.binding!!.controlGroup.visibility = View.VISIBLE
                            // Zoom minus button (speedButton in this binding) constraint and margin
                            fragment.binding!!.speedButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                // UNSET drops the parent-top constraint that the zoom-only branch
                                // may have added, and the bottom margin returns to spacing_3xl.
                                this.topToTop = ConstraintLayout.LayoutParams.UNSET
                                this.bottomMargin =
                                    fragment.binding!!.speedButton.resources.getDimensionPixelSize(
                                        R.dimen.spacing_3xl
                                    )
                            }
                        }
                    }
                }
            }
            else -> {
                // No layout switch happens here, because the status is reapplied for the new
                // camera.
                val selectCamera = value as DeviceCamera?
                PTZControlFragment.applyPtzStatus(fragment)
            }
        }
    }
}
