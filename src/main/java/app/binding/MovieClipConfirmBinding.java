/*
 * Collects the views of the movie clip confirm dialog into one object, so the dialog can fill them
 * in by field instead of finding each by id. The constructor takes camelCase parameters and
 * assigns each to the field spelled with the id's underscores, one to one and in the same order.
 * Unlike the view bindings beside it, this class does not implement ViewBinding and has no
 * getRoot; the root layout is reachable only as a public field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the movie clip confirm dialog (dialog_movie_clip_confirm) that the dialog fills
 * in, named after their ids.
 */
public final class MovieClipConfirmBinding {
    public final ConstraintLayout root;
    public final TextView txt_current_data_usage_time;
    public final TextView txt_current_date_available_time;
    public final TextView txt_data_name;
    public final TextView txt_movie_time;
    public final TextView txt_movie_time_after_compression;
    public final TextView txt_movie_time_right_arrow;
    public final TextView txt_play_speed;
    public final TextView txt_play_speed_label;
    public final TextView txt_selection_period_end;
    public final TextView txt_selection_period_start;
    public final TextView txt_warning_data_usage_label;
    /**
     * Typed as plain View rather than TextView, so only View methods are reachable on this field
     * and the next without a cast.
     */
    public final View view_empty_volume;
    public final View view_using_volume;

    public MovieClipConfirmBinding(ConstraintLayout root, TextView txtCurrentDataUsageTime, TextView txtCurrentDateAvailableTime,
            TextView txtDataName, TextView txtMovieTime, TextView txtMovieTimeAfterCompression, TextView txtMovieTimeRightArrow,
            TextView txtPlaySpeed, TextView txtPlaySpeedLabel, TextView txtSelectionPeriodEnd, TextView txtSelectionPeriodStart,
            TextView txtWarningDataUsageLabel, View viewEmptyVolume, View viewUsingVolume) {
        // Most parameters share the TextView type, so swapping two arguments still compiles but
        // puts text in the wrong place on screen.
        this.root = root;
        this.txt_current_data_usage_time = txtCurrentDataUsageTime;
        this.txt_current_date_available_time = txtCurrentDateAvailableTime;
        this.txt_data_name = txtDataName;
        this.txt_movie_time = txtMovieTime;
        this.txt_movie_time_after_compression = txtMovieTimeAfterCompression;
        this.txt_movie_time_right_arrow = txtMovieTimeRightArrow;
        this.txt_play_speed = txtPlaySpeed;
        this.txt_play_speed_label = txtPlaySpeedLabel;
        this.txt_selection_period_end = txtSelectionPeriodEnd;
        this.txt_selection_period_start = txtSelectionPeriodStart;
        this.txt_warning_data_usage_label = txtWarningDataUsageLabel;
        this.view_empty_volume = viewEmptyVolume;
        this.view_using_volume = viewUsingVolume;
    }
}
