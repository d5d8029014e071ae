/*
 * Holds a photo screen's root ConstraintLayout, its background ImageView and its zoomable
 * PhotoView as final fields, assigned once after passing 0, the view and the object to n_2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.n_2;

public abstract class PhotoViewBindingBase extends n_2 {

    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final ImageView photoBackground;
    public final PhotoView photoImage;

    static {
        NONE = 0;
    }

    /**
     * The ImageView and the PhotoView are separate parameters, so the background and the image
     * cannot be mixed up by type alone.
     */
    public PhotoViewBindingBase(final Object o, final View view, final ConstraintLayout rootLayout, final ImageView photoBackground, final PhotoView photoImage) {
        super(0, view, o);
        this.rootLayout = rootLayout;
        this.photoBackground = photoBackground;
        this.photoImage = photoImage;
    }
}
