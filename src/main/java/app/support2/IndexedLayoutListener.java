package app.support2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

import timeline.TimelineView;

/**
 * Layout listener; kind 6 sizes the timeline's drawing surface. When the timeline image is laid
 * out with a new size, the view's size, bitmap, canvas and time per pixel follow it and the ruler
 * is drawn again.
 */
public final class IndexedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public IndexedLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        TimelineView view = (TimelineView) this.target;
        View image = TimelineView.holderOf(view).timelineCanvasImage;
        int width = image.getWidth();
        int height = image.getHeight();
        if (width <= 0 || height <= 0 || (width == view.viewWidth && height == view.viewHeight)) {
            return;
        }
        view.viewWidth = width;
        view.viewHeight = height;
        view.lastDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.canvas = new Canvas(view.lastDrawBitmap);
        view.timePerPixel = view.timeSpan / width;
        TimelineView.drawTimeline(view);
    }
}
