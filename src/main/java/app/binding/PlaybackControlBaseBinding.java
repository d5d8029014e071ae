/*
 * Abstract base binding for a playback control bar. It holds previous and next ImageButtons, a
 * thumbnail ImageView, the controls ConstraintLayout and a time TextView as final fields set once
 * by the constructor.
 */
package app.binding;

import android.view.View;

public abstract class PlaybackControlBaseBinding  extends androidx.databinding.n_2 {

    // views
    public final android.widget.ImageButton previousButton;
    public final android.widget.ImageButton nextButton;
    public final android.widget.ImageView thumbnail;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    public final android.widget.TextView timeText;

    /**
     * Both buttons share the ImageButton type, so a subclass that passes them in swapped order
     * still compiles.
     */
    public PlaybackControlBaseBinding(Object _bindingComponent, View _root, android.widget.ImageButton previousButton, android.widget.ImageButton nextButton, android.widget.ImageView thumbnail, androidx.constraintlayout.widget.ConstraintLayout controlsLayout, android.widget.TextView timeText)
    {
        // The superclass receives 0, the root and the binding component before the views are
        // stored.
        super(0, _root, _bindingComponent);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.thumbnail = thumbnail;
        this.controlsLayout = controlsLayout;
        this.timeText = timeText;
    }
}
