/*
 * Abstract base that keeps the views of a playback controller layout as public final fields, each
 * assigned once from the constructor. It holds ten ImageButtons, one CommonRoundedButton, a Group,
 * a ScrollView, a SeekBar and three TextViews. It passes 0, the root and the component to n_2 and
 * keeps no dirty flags of its own, so subclasses supply any binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class PlaybackControllerBinding extends n_2 {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant and is not inlined into callers; its value is always 0.
     */
    public static final int DEFAULT_VALUE;
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final Group controlGroup;
    public final ImageButton forwardButton;
    public final CommonRoundedButton saveButton;
    public final ScrollView scrollView;
    public final SeekBar seekBar;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView nameText;
    public final ImageButton lockButton;
    public final ImageButton pauseButton;
    public final ImageButton muteButton;
    public final ImageButton captureButton;
    public final ImageButton shareButton;
    public final ImageButton speedButton;
    public final ImageButton zoomButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order, and callers must follow the parameter
     * order. For example, the second argument is forwardButton, the fifth is closeButton, and
     * timeText comes before dateText.
     */
    public PlaybackControllerBinding(Object dataBindingComponent, View root, ImageButton backButton, ImageButton forwardButton, ImageButton pauseButton, ImageButton muteButton, ImageButton closeButton, ImageButton lockButton, ImageButton shareButton, ImageButton captureButton, CommonRoundedButton saveButton, ImageButton speedButton, ImageButton zoomButton, Group controlGroup, ScrollView scrollView, SeekBar seekBar, TextView timeText, TextView dateText, TextView nameText) {
        super(0, root, dataBindingComponent);
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.pauseButton = pauseButton;
        this.muteButton = muteButton;
        this.closeButton = closeButton;
        this.lockButton = lockButton;
        this.shareButton = shareButton;
        this.captureButton = captureButton;
        this.saveButton = saveButton;
        this.speedButton = speedButton;
        this.zoomButton = zoomButton;
        this.controlGroup = controlGroup;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.timeText = timeText;
        this.dateText = dateText;
        this.nameText = nameText;
    }
}
