// Stand-in for com.github.chrisbanes.photoview.PhotoView (the library, com.github.chrisbanes:PhotoView, is not served here):
// an ImageView that scales its image by a matrix about the view's centre, with the members the app calls (scale, maximum
// scale, display rectangle).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float scale = 1.0f;
    private float maximumScale = 3.0f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        if (scale > maximumScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        this.scale = scale;
        setScaleType(ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(matrix);
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** The drawable's bounds as drawn: mapped through the image matrix. */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
