/*
 * Collects the twelve views of the timeline screen into a single holder: the canvas layout and
 * image, the scale, arrow, event and live controls, the date and time labels, the base and
 * current-time bars and the calendar layout. Every field is final, so the set of references stays
 * fixed after construction. equals and hashCode take all twelve fields into account, and toString
 * lists each one by name.
 */
package timeline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hc.p0_2;

public final class TimeLineViewState {

	public final ConstraintLayout layoutTimelineCanvas;

	public final android.widget.Button buttonScale;

	public final android.widget.ImageView buttonLeftArrow;

	public final android.widget.TextView currentDateText;

	public final android.widget.ImageView buttonRightArrow;

	public final android.widget.Button buttonEvent;

	public final android.widget.Button buttonLive;

	public final View timeBaseBar;

	public final android.widget.ImageView timelineCanvasImage;

	public final android.widget.TextView currentTimeText;

	public final android.widget.LinearLayout layoutCalendar;

	public final android.widget.ImageView currentTimeBar;

	/**
	 * buttonLive must be passed as a MaterialButton but is stored in a Button field, so readers
	 * see only Button. No argument is checked here, so a null one surfaces later when hashCode
	 * runs.
	 */
	public TimeLineViewState(ConstraintLayout layoutTimelineCanvas, android.widget.Button buttonScale, android.widget.ImageView buttonLeftArrow, android.widget.TextView currentDateText, android.widget.ImageView buttonRightArrow, android.widget.Button buttonEvent, com.google.android.material.button.MaterialButton buttonLive, View timeBaseBar, android.widget.ImageView timelineCanvasImage, android.widget.TextView currentTimeText, android.widget.LinearLayout layoutCalendar, android.widget.ImageView currentTimeBar) {
		this.layoutTimelineCanvas = layoutTimelineCanvas;
		this.buttonScale = buttonScale;
		this.buttonLeftArrow = buttonLeftArrow;
		this.currentDateText = currentDateText;
		this.buttonRightArrow = buttonRightArrow;
		this.buttonEvent = buttonEvent;
		this.buttonLive = buttonLive;
		this.timeBaseBar = timeBaseBar;
		this.timelineCanvasImage = timelineCanvasImage;
		this.currentTimeText = currentTimeText;
		this.layoutCalendar = layoutCalendar;
		this.currentTimeBar = currentTimeBar;
	}

	/**
	 * Checks identity first and rejects any object that is not a TimeLineViewState. It then
	 * compares the fields pairwise through p0_2.j in declaration order and returns false at the
	 * first pair that fails.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof TimeLineViewState)) return false;

		TimeLineViewState that = (TimeLineViewState) o;

		if (!p0_2.j(layoutTimelineCanvas, that.layoutTimelineCanvas))
			return false;
		if (!p0_2.j(buttonScale, that.buttonScale)) return false;
		if (!p0_2.j(buttonLeftArrow, that.buttonLeftArrow))
			return false;
		if (!p0_2.j(currentDateText, that.currentDateText))
			return false;
		if (!p0_2.j(buttonRightArrow, that.buttonRightArrow))
			return false;
		if (!p0_2.j(buttonEvent, that.buttonEvent)) return false;
		if (!p0_2.j(buttonLive, that.buttonLive)) return false;
		if (!p0_2.j(timeBaseBar, that.timeBaseBar)) return false;
		if (!p0_2.j(timelineCanvasImage, that.timelineCanvasImage))
			return false;
		if (!p0_2.j(currentTimeText, that.currentTimeText))
			return false;
		if (!p0_2.j(layoutCalendar, that.layoutCalendar))
			return false;
		if (!p0_2.j(currentTimeBar, that.currentTimeBar))
			return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Calls hashCode on each field directly, so a null field throws NullPointerException.
		// Fields are folded in declaration order as result = 31 * result + next; for example,
		// field hashes 2, 5 and 1 give (2*31+5)*31+1 = 2078. Int overflow wraps silently.
		int result = layoutTimelineCanvas.hashCode();
		result = 31 * result + buttonScale.hashCode();
		result = 31 * result + buttonLeftArrow.hashCode();
		result = 31 * result + currentDateText.hashCode();
		result = 31 * result + buttonRightArrow.hashCode();
		result = 31 * result + buttonEvent.hashCode();
		result = 31 * result + buttonLive.hashCode();
		result = 31 * result + timeBaseBar.hashCode();
		result = 31 * result + timelineCanvasImage.hashCode();
		result = 31 * result + currentTimeText.hashCode();
		result = 31 * result + layoutCalendar.hashCode();
		result = 31 * result + currentTimeBar.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// Prints every field as name=value under the label TimeLineViewStateHolder.
		return "TimeLineViewStateHolder(layoutTimelineCanvas=" + layoutTimelineCanvas + ", buttonScale=" + buttonScale + ", buttonLeftArrow=" + buttonLeftArrow + ", currentDateText=" + currentDateText + ", buttonRightArrow=" + buttonRightArrow + ", buttonEvent=" + buttonEvent + ", buttonLive=" + buttonLive + ", timeBaseBar=" + timeBaseBar + ", timelineCanvasImage=" + timelineCanvasImage + ", currentTimeText=" + currentTimeText + ", layoutCalendar=" + layoutCalendar + ", currentTimeBar=" + currentTimeBar + ")";
	}

}
