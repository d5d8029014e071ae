/*
 * Holds the scale dialog's root LinearLayout and one item binding for each bar type. Each is set
 * once in the constructor, and getRoot gives the root to whatever shows the dialog.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the streaming scale dialog: the root and its four bar-type rows (10 minutes, 1, 6 and 24 hours). */
public final class CameraOverlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final StreamingDialogItemBinding oneDay;
    public final StreamingDialogItemBinding oneHour;
    public final StreamingDialogItemBinding sixHours;
    public final StreamingDialogItemBinding tenMinutes;

    /**
     * All four row parameters have the same type, so swapping two of them still compiles but binds
     * the wrong row.
     */
    public CameraOverlayBinding(LinearLayout rootView, StreamingDialogItemBinding oneDay, StreamingDialogItemBinding oneHour,
            StreamingDialogItemBinding sixHours, StreamingDialogItemBinding tenMinutes) {
        this.rootView = rootView;
        this.oneDay = oneDay;
        this.oneHour = oneHour;
        this.sixHours = sixHours;
        this.tenMinutes = tenMinutes;
    }

    @Override
    public View getRoot() {
        // Returns the same root on every call.
        return rootView;
    }
}
