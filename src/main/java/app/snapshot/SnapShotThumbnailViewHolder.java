/*
 * Keeps the binding and context of a snapshot thumbnail cell; the adapter reads both when binding.
 */
package app.snapshot;

import android.content.Context;
import android.view.View;

import app.binding.ContentBindingBase;
import recycler.ViewHolderBase;

public final class SnapShotThumbnailViewHolder extends ViewHolderBase {
    public static final int THUMBNAIL_TYPE;
    public final ContentBindingBase binding;
    public final Context context;

    static {
        THUMBNAIL_TYPE = 0;
    }

    public SnapShotThumbnailViewHolder(ContentBindingBase contentBindingBase) {
        View root = contentBindingBase.root;
        super(root);
        this.binding = contentBindingBase;
        // The context comes from the root view, so strings and image loads use the cell's own
        // context.
        this.context = root.getContext();
    }
}
