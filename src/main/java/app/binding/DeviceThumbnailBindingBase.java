/*
 * Abstract binding base for a thumbnail row that holds two TextViews, an ImageView and a
 * ProgressBar as final fields, with the status TextView taken last in the constructor.
 * thumbnailUrl is a plain public field that the subclass reads during its e() pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class DeviceThumbnailBindingBase extends androidx.databinding.n_2 {
    public final TextView deviceNameText;

    public final TextView statusText;

    public final ImageView thumbnailView;

    public final ProgressBar progressBar;

    public String thumbnailUrl;

    public DeviceThumbnailBindingBase(Object bindingComponent, View boundView,
            TextView deviceNameText, ImageView thumbnailView, ProgressBar progressBar,
            TextView statusText) {
        super(0, boundView, bindingComponent);
        this.deviceNameText = deviceNameText;
        this.thumbnailView = thumbnailView;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
