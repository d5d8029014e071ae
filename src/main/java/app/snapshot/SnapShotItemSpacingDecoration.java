/*
 * Sets the spacing around the cells of a two-column snapshot grid, scaled by screen density.
 */
package app.snapshot;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.Checks;

public final class SnapShotItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public SnapShotItemSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Checks.checkParameter("outRect", rect);
        Checks.checkParameter("view", view);
        Checks.checkParameter("parent", recyclerView);
        Checks.checkParameter("state", state);
        super.getItemOffsets(rect, view, recyclerView, state);
        // Two density-independent pixels, truncated to whole pixels. At density 2.625 this is 5
        // px, which gives a side gap of 5 and a bottom gap of 10.
        int spacing = (int) (context.getResources().getDisplayMetrics().density * 2.0f);
        int childCount = recyclerView.getChildCount();
        // Each pass writes the same values. With no children attached, the body never runs and the
        // offsets stay as super left them.
        for (int index = 0; index < childCount; index++) {
            // Two-column grid: even positions pad right, odd positions pad left
            if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
                rect.left = 0;
                rect.right = spacing;
            } else {
                // A view with no adapter position gives -1, and -1 % 2 is -1, so it lands in this
                // odd branch.
                rect.left = spacing;
                rect.right = 0;
            }
            rect.bottom = spacing * 2;
        }
    }
}
