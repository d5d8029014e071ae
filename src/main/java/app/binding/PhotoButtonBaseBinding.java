/*
 * Abstract binding base that keeps a Material button and a zoomable PhotoView as final fields and
 * passes 0 to super.
 */
package app.binding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

public abstract class PhotoButtonBaseBinding extends androidx.databinding.n_2 {
    public static final int photoButtonFlag = 0;
    public final MaterialButton actionButton;
    public final PhotoView photoView;

    public PhotoButtonBaseBinding(Object binding, View root, MaterialButton button, PhotoView view) {
        super(photoButtonFlag, root, binding);
        actionButton = button;
        photoView = view;
    }
}
