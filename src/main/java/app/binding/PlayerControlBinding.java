/*
 * Holds the views of a playback control panel (a thumbnail, play, stop and mute buttons, and four
 * labels) plus three strings and an int position. The views are final and set in the constructor,
 * while the strings and position are plain mutable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class PlayerControlBinding extends n_2 {
    public static final int ROW_COUNT = 0;
    public final ImageButton muteButton;

    public final ImageButton playButton;
    public final TextView timeLabel;
    public final TextView rangeLabel;
    /**
     * timeText, titleText, cameraName and position are not assigned in this class, so they start
     * as null and 0 until something sets them.
     */
    public String timeText;
    public String titleText;
    public int position;
    public final ImageButton stopButton;
    public String cameraName;
    public final TextView dateLabel;
    public final TextView titleLabel;
    public final ImageView thumbnail;

    public PlayerControlBinding(Object bindingComponent, View root, ImageView thumbnail, ImageButton playButton, ImageButton stopButton, TextView timeLabel, ImageButton muteButton, TextView rangeLabel, TextView dateLabel, TextView titleLabel) {
        super(0, root, bindingComponent);
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.timeLabel = timeLabel;
        this.muteButton = muteButton;
        this.rangeLabel = rangeLabel;
        this.dateLabel = dateLabel;
        this.titleLabel = titleLabel;
    }
}
