/*
 * Drives drag-to-reorder for the camera list through ItemTouchHelper. Movement flags follow
 * CameraListViewModel2's isEditing, and each move is applied to the view model with moveDevice
 * before the adapter is told. The static clearView and onChildDraw keep a row's earlier m0_2.i
 * value in a view tag while its translation follows the drag. computeScrollAmount scales
 * auto-scroll by overshoot and elapsed time.
 */
package app.camera_list.ui;

import a3.m0_2;
import a3.y0_2;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

import g6.w1_2;

import i3.d_2;

import java.util.WeakHashMap;

public final class ItemTouchCallbackHelper extends ItemTouchHelper.Callback {
    public static final d_2 dragInterpolator = new d_2(1);
    public static final d_2 scrollInterpolator = new d_2(2);
    public final CameraListViewModel2 callback;
    /**
     * -1 means not yet read: computeScrollAmount loads the dimension on its first call and reuses
     * it afterwards.
     */
    public int maxDragScrollPerFrame = -1;

    public ItemTouchCallbackHelper(CameraListViewModel2 cameraListViewModel2) {
        this.callback = cameraListViewModel2;
    }

    /**
     * Rows are dragged only while the view model is editing the order, in every direction (the
     * grid styles move sideways too), and never swiped.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!this.callback.isEditing) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    /**
     * A long press starts the drag through the view model's onItemSelected, not the helper's own
     * long-press detection.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are read before moveDevice changes the data, so notifyItemMoved reports
        // the same from and to that the view model applied.
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        this.callback.moveDevice(from, to);
        recyclerView.getAdapter().notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move took place, so it continues the drag from
        // the target position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public static void clearView(w1_2 viewHolderBase) {
        View view = viewHolderBase.itemView;
        // The tag holds the value saved by onChildDraw. When present it is restored with m0_2.s,
        // then the tag and both translations are reset, so a reused row starts from zero offset.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            WeakHashMap weakHashMap = y0_2.a;
            m0_2.s(view, ((Float) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    public static void onChildDraw(RecyclerView recyclerView, w1_2 viewHolderBase, float f, float f2, boolean z) {
        View view = viewHolderBase.itemView;
        // The saving branch runs only while z is true and nothing is tagged yet, so one drag saves
        // the original value once rather than on every frame.
        if (z && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = y0_2.a;
            Float valueOf = Float.valueOf(m0_2.i(view));
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = y0_2.a;
                    float elevation = m0_2.i(childAt);
                    if (elevation > f3) {
                        f3 = elevation;
                    }
                }
            }
            // Example: with other children at 2 and 4, the dragged view gets 5, one above the
            // highest, while its own earlier value goes into the tag.
            m0_2.s(view, 1.0f + f3);
            view.setTag(R.id.item_touch_helper_previous_elevation, valueOf);
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    public final int computeScrollAmount(RecyclerView recyclerView, int i, int i2, long j) {
        int i3 = this.maxDragScrollPerFrame;
        if (i3 == -1) {
            this.maxDragScrollPerFrame = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        int i4 = this.maxDragScrollPerFrame;
        int abs = Math.abs(i2);
        int signum = (int) Math.signum(i2);
        // Example: for i = 100 and i2 = -50 the ratio is 0.5 and the sign is -1. At j = 1000 the
        // time factor is 0.5, and at 2000 or more it is 1. The product of both interpolated
        // factors and maxDragScrollPerFrame is truncated to an int.
        float min = Math.min(1.0f, (abs * 1.0f) / i);
        int interpolation = (int) (scrollInterpolator.getInterpolation(min) * (signum * i4));
        float f2 = j <= 2000 ? ((float) j) / 2000.0f : 1.0f;
        int interpolation2 = (int) (dragInterpolator.getInterpolation(f2) * interpolation);
        // A result truncated to 0 becomes 1 when i2 is positive and -1 otherwise, so each call
        // moves at least one pixel.
        return interpolation2 == 0 ? i2 > 0 ? 1 : -1 : interpolation2;
    }
}
