/*
 * Abstract binding that only stores the views a subclass passes in. These cover playback surfaces
 * (a PlayerView and a TextureView in a FrameLayout container), a loading bar, an event
 * RecyclerView and a landscape timeline scroller. They also cover navigation, zoom, snapshot and
 * fullscreen controls, and date, time, duration and status texts.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.screen.camera.timeline.TimeLineScrollViewLandscape;

public abstract class PlayerTimelineBinding extends n_2 {
    public static final int NONE = 0x0;
    public final ImageView backwardButton;
    public final ImageView forwardButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout playerContainer;
    public final PlayerView playerView;
    public final ProgressBar loadingProgress;
    public final TextureView textureView;
    public final RecyclerView eventList;
    public final TextView dateText;
    public final TimeLineScrollViewLandscape timeline;
    public final View divider;
    public final LinearLayout controlsRow;
    public final Button snapshotButton;
    public final ImageView fullscreenButton;

    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;
    public final TextView timeText;
    public final TextView durationText;
    public final TextView statusText;

    /**
     * The parameter order differs from the field order. The four ImageViews map to backward,
     * forward, zoom in and zoom out, the Button to snapshot, and the fifth ImageView to
     * fullscreen. The TextView named btnGroup becomes dateText, then textView2 time, textView3
     * duration and textView4 status; the last View is the divider.
     */
    public PlayerTimelineBinding(Object obj, View view, ImageView imageView,

           ImageView imageView2, ImageView imageView3,
            ImageView imageView4, Button button, ImageView imageView5,

            LinearLayout linearLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout, PlayerView playerView,

            ProgressBar progressBar, RecyclerView recyclerView, TextView btnGroup, TextView textView2,
            TextView textView3, TextureView textureView, TimeLineScrollViewLandscape timeLineScrollViewLandscape, TextView textView4,

            View view4) {
        super(NONE, view, obj);
        backwardButton = imageView;
        forwardButton = imageView2;
        zoomInButton = imageView3;
        zoomOutButton = imageView4;
        snapshotButton = button;
        fullscreenButton = imageView5;
        controlsRow = linearLayout;
        rootLayout = constraintLayout;
        playerContainer = frameLayout;
        this.playerView = playerView;
        loadingProgress = progressBar;
        eventList = recyclerView;
        dateText = btnGroup;
        timeText = textView2;
        durationText = textView3;
        this.textureView = textureView;
        timeline = timeLineScrollViewLandscape;
        statusText = textView4;
        divider = view4;
    }
}
