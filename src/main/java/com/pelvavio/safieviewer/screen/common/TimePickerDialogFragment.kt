/*
 * Shows a bottom sheet with three number pickers for hour, minute and second, starting from a
 * Calendar's time of day. newInstance packs a dialog id and an [hour, minute, second] array into
 * the arguments. onCreateView inflates the layout and gathers its views into a NumberPickerHolder.
 * onViewCreated then sizes and expands the sheet and seeds the pickers from that array. The holder
 * exists only between onCreateView and onDestroyView, and tapping the apply label hands the whole
 * argument bundle to a ClickDispatcher.
 */
package com.pelvavio.safieviewer.screen.common

import android.os.Bundle
import java.util.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.NumberPickerHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavio.safieviewer.R
import app.ui.click.ClickDispatcher
import viewutil.ViewLookup
import widgets.NumberPickers

class TimePickerDialogFragment : BottomSheetDialogFragment(){
    companion object {
        val TAG = TimePickerDialogFragment::class.simpleName

        // The picker starts at the calendar's hour, minute and second; dialog_id goes back with the result.
        fun newInstance(dialogId: Int, calendar: Calendar): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
            val args = Bundle()
            args.putInt("dialog_id", dialogId)
            // The array is always hour, minute, second, in that order, and onViewCreated reads it
            // by position; for example 14:05:30 is stored as [14, 5, 30].
            args.putIntArray("time", intArrayOf(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated depends on it with a non-null assertion.
     */
    var binding : NumberPickerHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rawBinding = inflater.inflate(R.layout.fragment_three_num_picker, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.border
        // Each step sets missingId before its lookup and nests the next lookup inside the success
        // branch. Whichever lookup returns null first leaves its own id in missingId; if
        // picker_medium_number is absent, the message names picker_medium_number.
        val border = ViewLookup.findChild<View>(rawBinding, R.id.border)
        if (border != null) {
            missingId = R.id.img_home_indicator
            if (ViewLookup.findChild<ImageView>(rawBinding, R.id.img_home_indicator) != null) {
                missingId = R.id.layout_picker_container
                val layout = ViewLookup.findChild<LinearLayout>(rawBinding, R.id.layout_picker_container)
                if (layout != null) {
                    missingId = R.id.picker_major_number
                    val pickerMajorNumber = ViewLookup.findChild<NumberPicker>(rawBinding, R.id.picker_major_number)
                    if (pickerMajorNumber != null) {
                        missingId = R.id.picker_medium_number
                        val pickerMediumNumber = ViewLookup.findChild<NumberPicker>(rawBinding, R.id.picker_medium_number)
                        if (pickerMediumNumber != null) {
                            missingId = R.id.picker_minor_number
                            val pickerMinorNumber = ViewLookup.findChild<NumberPicker>(rawBinding, R.id.picker_minor_number)
                            if (pickerMinorNumber != null) {
                                missingId = R.id.txt_apply
                                val label = ViewLookup.findChild<TextView>(rawBinding, R.id.txt_apply)
                                if (label != null) {
                                    // The layout's root must be a ConstraintLayout, because the
                                    // holder is built with it and it is returned as the view; any
                                    // other root type makes this cast throw.
                                    val root = rawBinding as ConstraintLayout
                                    binding = NumberPickerHolder(
                                        root, border, layout, pickerMajorNumber,
                                        pickerMediumNumber, pickerMinorNumber, label
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup failed, so inflation either returns a fully
        // populated holder or throws with the missing view's resource name.
        val resourceName = rawBinding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the method returns at once, so the sheet keeps its default height and
        // the pickers and apply label are never set up.
        val args = arguments ?: return

        val binding = binding!!
        // The picker area is given 40% of the screen height; on a 2000 px tall display that is 800
        // px, and toInt truncates any fraction.
        val height = resources.displayMetrics.heightPixels * 0.4
        binding.layout.layoutParams.height = height.toInt()

        // The root's parent is the bottom sheet container, and expanding it up front shows the
        // whole picker area instead of a collapsed peek.
        val behavior = BottomSheetBehavior.from( (binding.root as View).parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val time = args.getIntArray("time")

        // If the time array is missing, the pickers are left as inflated; when it is present,
        // indices 0, 1 and 2 must all exist.
        time?.let {
            // Each picker receives a bound of 24 for hours or 60 for minutes and seconds, its
            // starting value from the array, and its own format string.
            NumberPickers.setUp(binding.hourPicker as NumberPicker, 24, it[0], this.getString(R.string.timepicker_format_hour))
            NumberPickers.setUp(binding.minutePicker as NumberPicker, 60, it[1], this.getString(R.string.timepicker_format_minute))
            NumberPickers.setUp(binding.secondPicker as NumberPicker, 60, it[2], this.getString(R.string.timepicker_format_second))
        }

        (binding.label as TextView).setOnClickListener(ClickDispatcher(this, 25, args))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }
}
