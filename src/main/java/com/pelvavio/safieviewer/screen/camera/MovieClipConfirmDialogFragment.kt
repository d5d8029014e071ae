/*
 * Shows a confirmation before a movie clip is created. It summarises recorded and available time,
 * the selected period, the file name and the clip length, plus the sped-up length and play speed
 * for timelapse. onCreateDialog binds the required child views and fills them from the argument
 * bundle. It sets warningShown when the clip does not fit the remaining time, and onResume then
 * disables the create button. onClick reports the pressed button through FragmentResultHelper
 * under REQUEST_KEY_MOVIE_CLIP_CONFIRM_DIALOG_ON_CLICK.
 */
package com.pelvavio.safieviewer.screen.camera

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.ShippedDialogFragment
import com.pelvavio.safieviewer.R
import w2.ViewFinder
import app.binding.MovieClipConfirmBinding
import x8.FragmentResultHelper
import java.util.Date
import timeformat.TimeFormatUtils

class MovieClipConfirmDialogFragment : ShippedDialogFragment(),
	DialogInterface.OnClickListener {

	private var binding: MovieClipConfirmBinding? = null
	/**
	 * Set only in onCreateDialog and not saved in instance state; it is recomputed from the
	 * arguments whenever the dialog is rebuilt.
	 */
	private var warningShown: Boolean = false


	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	// Keeps the create button disabled while the available volume is insufficient.
	override fun onResume() {
		super.onResume()
		// The button is reached here and not in onCreateDialog because an AlertDialog creates its
		// buttons only when it is shown, and DialogFragment shows the dialog in onStart.
		if (warningShown) {
			val dialog = dialog
			if (dialog != null) {
				(dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
			}
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		val activity = this.activity ?: return super.onCreateDialog(savedInstanceState)
		val view = activity.layoutInflater.inflate(R.layout.dialog_movie_clip_confirm, null, false)

		// Look up the required child views; the id of the first missing one is reported.
		var missingId = R.id.layout_volume_container
		// missingId is advanced before every lookup, so when the block returns null it names the
		// view that failed. Labels, separators and the volume container are only checked for
		// presence; the other views are kept in the binding.
		val found: MovieClipConfirmBinding? = run bind@{
			if ((ViewFinder.findChildView(view, R.id.layout_volume_container) as LinearLayout?) == null) return@bind null
			missingId = R.id.txt_current_data_usage_label
			if ((ViewFinder.findChildView(view, R.id.txt_current_data_usage_label) as TextView?) == null) return@bind null
			missingId = R.id.txt_current_data_usage_time
			val txtCurrentDataUsageTime = ViewFinder.findChildView(view, R.id.txt_current_data_usage_time) as TextView?
				?: return@bind null
			missingId = R.id.txt_current_date_available_time
			val txtCurrentDateAvailableTime = ViewFinder.findChildView(view, R.id.txt_current_date_available_time) as TextView?
				?: return@bind null
			missingId = R.id.txt_current_date_separate
			if ((ViewFinder.findChildView(view, R.id.txt_current_date_separate) as TextView?) == null) return@bind null
			missingId = R.id.txt_data_name
			val txtDataName = ViewFinder.findChildView(view, R.id.txt_data_name) as TextView?
				?: return@bind null
			missingId = R.id.txt_data_name_label
			if ((ViewFinder.findChildView(view, R.id.txt_data_name_label) as TextView?) == null) return@bind null
			missingId = R.id.txt_movie_time
			val txtMovieTime = ViewFinder.findChildView(view, R.id.txt_movie_time) as TextView?
				?: return@bind null
			missingId = R.id.txt_movie_time_after_compression
			val txtMovieTimeAfterCompression = ViewFinder.findChildView(view, R.id.txt_movie_time_after_compression) as TextView?
				?: return@bind null
			missingId = R.id.txt_movie_time_label
			if ((ViewFinder.findChildView(view, R.id.txt_movie_time_label) as TextView?) == null) return@bind null
			missingId = R.id.txt_movie_time_right_arrow
			val txtMovieTimeRightArrow = ViewFinder.findChildView(view, R.id.txt_movie_time_right_arrow) as TextView?
				?: return@bind null
			missingId = R.id.txt_play_speed
			val txtPlaySpeed = ViewFinder.findChildView(view, R.id.txt_play_speed) as TextView?
				?: return@bind null
			missingId = R.id.txt_play_speed_label
			val txtPlaySpeedLabel = ViewFinder.findChildView(view, R.id.txt_play_speed_label) as TextView?
				?: return@bind null
			missingId = R.id.txt_selection_period_end
			val txtSelectionPeriodEnd = ViewFinder.findChildView(view, R.id.txt_selection_period_end) as TextView?
				?: return@bind null
			missingId = R.id.txt_selection_period_label
			if ((ViewFinder.findChildView(view, R.id.txt_selection_period_label) as TextView?) == null) return@bind null
			missingId = R.id.txt_selection_period_separate
			if ((ViewFinder.findChildView(view, R.id.txt_selection_period_separate) as TextView?) == null) return@bind null
			missingId = R.id.txt_selection_period_start
			val txtSelectionPeriodStart = ViewFinder.findChildView(view, R.id.txt_selection_period_start) as TextView?
				?: return@bind null
			missingId = R.id.txt_warning_data_usage_label
			val txtWarningDataUsageLabel = ViewFinder.findChildView(view, R.id.txt_warning_data_usage_label) as TextView?
				?: return@bind null
			missingId = R.id.view_empty_volume
			val viewEmptyVolume = ViewFinder.findChildView<View>(view, R.id.view_empty_volume)
				?: return@bind null
			missingId = R.id.view_using_volume
			val viewUsingVolume = ViewFinder.findChildView<View>(view, R.id.view_using_volume)
				?: return@bind null
			// The inflated root must be a ConstraintLayout, or this cast throws.
			MovieClipConfirmBinding(
				view as ConstraintLayout,
				txtCurrentDataUsageTime,
				txtCurrentDateAvailableTime,
				txtDataName,
				txtMovieTime,
				txtMovieTimeAfterCompression,
				txtMovieTimeRightArrow,
				txtPlaySpeed,
				txtPlaySpeedLabel,
				txtSelectionPeriodEnd,
				txtSelectionPeriodStart,
				txtWarningDataUsageLabel,
				viewEmptyVolume,
				viewUsingVolume
			)
		}
		if (found == null) {
			val resourceName = view.resources.getResourceName(missingId)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		binding = found

		// Setup data with bundle.
		val args = arguments
		if (args != null) {

			// 1. 현재 데이터 사용량
			val totalDuration = args.getInt(KEY_TOTAL_DURATION)
			// Seconds are split into hours, minutes and seconds, e.g. 3725 gives 1, 2, 5. The same
			// split is used for the available time and the clip length.
			val totalHour = totalDuration / 3600
			val totalMinute = totalDuration % 3600 / 60
			val totalSecond = totalDuration % 60
			val totalAvailableTime = args.getInt(KEY_TOTAL_AVAILABLE_TIME)
			val availableHour = totalAvailableTime / 3600
			val availableMinute = totalAvailableTime % 3600 / 60
			val availableSecond = totalAvailableTime % 60
			val currentDataUsageTime = getString(
				R.string.camera_footer_save_create_movie_clip_time_format,
				totalHour,
				totalMinute,
				totalSecond
			)
			binding!!.txt_current_data_usage_time.text = currentDataUsageTime
			val currentDateAvailableTime = getString(
				R.string.camera_footer_save_create_movie_clip_time_format,
				availableHour,
				availableMinute,
				availableSecond
			)
			binding!!.txt_current_date_available_time.text = currentDateAvailableTime

			// 2. 선택 구간
			val start = args.getLong(KEY_SELECTION_PERIOD_START)
			val end = args.getLong(KEY_SELECTION_PERIOD_END)
			// Start and end are epoch milliseconds, shown to the second.
			val startTime = TimeFormatUtils.format("yyyy-MM-dd HH:mm:ss", Date(start))
			binding!!.txt_selection_period_start.text = startTime
			val endTime = TimeFormatUtils.format("yyyy-MM-dd HH:mm:ss", Date(end))
			binding!!.txt_selection_period_end.text = endTime

			// 3. 파일 이름
			val name = args.getString(KEY_DATA_NAME, "")
			// An absent or empty name shows today's date as yyyy-MM-dd instead.
			if (name.isEmpty()) {
				val currentTimeMillis = System.currentTimeMillis()
				val dataNameDate = TimeFormatUtils.format("yyyy-MM-dd", Date(currentTimeMillis))
				binding!!.txt_data_name.text = dataNameDate
			} else {
				binding!!.txt_data_name.text = name
			}

			// 4. 선택 길이
			val timelapse = args.getBoolean(KEY_IS_TIMELAPSE)
			// Defaults to 1 when absent, which leaves movieTime unchanged by the division below. A
			// stored speed of zero would make that division throw.
			val fastValue: Int = args.getInt(KEY_PLAY_SPEED, 1)
			// Integer division drops partial seconds, e.g. 7,201,999 ms gives 7201 s.
			var movieTime = ((end - start) / 1000L).toInt() // in seconds
			val movieTimeHour = movieTime / 3600
			val movieTimeMinute = movieTime % 3600 / 60
			val movieTimeSecond = movieTime % 60
			val timeText = getString(
				R.string.camera_footer_save_create_movie_clip_time_format,
				movieTimeHour,
				movieTimeMinute,
				movieTimeSecond
			)
			binding!!.txt_movie_time.text = timeText
			// Only this branch makes the arrow, the compressed time and the play speed rows
			// visible; otherwise they keep the visibility the layout gives them.
			if (timelapse) {
				val playSpeedText = getString(
					R.string.camera_footer_save_create_movie_clip_time_dive_format,
					fastValue
				)
				binding!!.txt_play_speed.text = playSpeedText
				binding!!.txt_movie_time_right_arrow.visibility = View.VISIBLE
				binding!!.txt_movie_time_after_compression.visibility = View.VISIBLE
				binding!!.txt_play_speed_label.visibility = View.VISIBLE
				binding!!.txt_play_speed.visibility = View.VISIBLE
				// The sped-up length is also what gets compared with the available time below.
				movieTime /= fastValue
				// For example, 7200 s at speed 60 gives 120 s, shown as 0, 2, 0.
				val timeTextTimelapse = getString(
					R.string.camera_footer_save_create_movie_clip_time_format,
					movieTime / 3600, movieTime % 3600 / 60, movieTime % 60)
				binding!!.txt_movie_time_after_compression.text = timeTextTimelapse
			}

			// comparing
			val availableSize = totalAvailableTime - totalDuration
			if (availableSize < movieTime) {
				warningShown = true
				binding!!.txt_warning_data_usage_label.visibility = View.VISIBLE
			}

			// Volume
			val useRatio = totalDuration.toFloat() / totalAvailableTime.toFloat()
			val emptyViewParam = binding!!.view_empty_volume.layoutParams as LinearLayout.LayoutParams
			val usingViewParam = binding!!.view_using_volume.layoutParams as LinearLayout.LayoutParams
			usingViewParam.weight = useRatio
			emptyViewParam.weight = 1f - useRatio
		}

		return AlertDialog.Builder(activity)
			.setPositiveButton(R.string.common_create, this)
			.setNegativeButton(R.string.common_cancel, this)
			.setView(binding!!.root)
			.create()
	}

	//region DialogInterface.OnClickListener method.

	override fun onClick(dlg: DialogInterface, which: Int) {
		// which is BUTTON_POSITIVE or BUTTON_NEGATIVE; the receiver reads it under
		// KEY_BUTTON_WHICH.
		val bundle = Bundle()
		bundle.putInt(KEY_BUTTON_WHICH, which)
		FragmentResultHelper.sendResult(bundle, this, REQUEST_KEY_MOVIE_CLIP_CONFIRM_DIALOG_ON_CLICK)
	}

	//endregion


	//region companion.

	companion object {
		/**
		 * Durations and available time are Int seconds, and the period bounds are Long epoch
		 * milliseconds. The play speed is an Int divisor and the timelapse flag is a Boolean. A
		 * missing key, or one stored with another type, reads back as the getter's default.
		 */
		const val KEY_TOTAL_DURATION = "KEY_TOTAL_DURATION"
		const val KEY_TOTAL_AVAILABLE_TIME = "KEY_TOTAL_AVAILABLE_TIME"
		const val KEY_SELECTION_PERIOD_START = "KEY_SELECTION_PERIOD_START"
		const val KEY_SELECTION_PERIOD_END = "KEY_SELECTION_PERIOD_END"
		const val KEY_DATA_NAME = "KEY_DATA_NAME"
		const val KEY_PLAY_SPEED = "KEY_PLAY_SPEED"
		const val KEY_IS_TIMELAPSE = "KEY_IS_TIMELAPSE"
		const val KEY_BUTTON_WHICH = "KEY_BUTTON_WHICH"
		const val REQUEST_KEY_MOVIE_CLIP_CONFIRM_DIALOG_ON_CLICK = "REQUEST_KEY_MOVIE_CLIP_CONFIRM_DIALOG_ON_CLICK"

		/** The tag the dialog is shown under. */
		val tag: String = "MovieClipConfirmDialogFragment"
	}

	//endregion
}
