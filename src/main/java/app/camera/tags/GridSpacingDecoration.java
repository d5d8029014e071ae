/*
 * Adds stroke-wide gaps around the cells of a grid list. The stroke is 1 dp converted to whole
 * pixels. Offsets beyond what the superclass sets are applied only under a GridLayoutManager whose
 * span count equals the column count of COLUMN1, COLUMN2 or COLUMN3 in DeviceListStyle. Every cell
 * gets the stroke above and below. Side gaps depend on the cell's adapter position modulo 2 or 3,
 * so inner edges between neighbours get a stroke from each cell and outer edges get none.
 */
package app.camera.tags;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.domain.model.DeviceListStyle;


import hc.p0_2;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public GridSpacingDecoration(final Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        p0_2.r("outRect", rect);
        p0_2.r("view", view);
        p0_2.r("parent", recyclerView);
        p0_2.r("state", state);
        super.getItemOffsets(rect, view, recyclerView, state);

        final GridLayoutManager gridLayoutManager = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? (GridLayoutManager) recyclerView.getLayoutManager()
                : null;
        // Any other layout manager, or none, keeps whatever offsets the superclass call set.
        if (gridLayoutManager == null) return;

        // Density scales 1 dp to pixels, and the int cast drops the fraction. Density 2.75 gives
        // 2.75, stored as 2 px. Density below 1.0 truncates to 0, so no gap is added.
        final float strokeWidth = 1 * context.getResources().getDisplayMetrics().density;
        final int widthWithStroke = (int) strokeWidth;
        final int spanCount = gridLayoutManager.getSpanCount();
        final int s = recyclerView.getChildCount();
        final int column = DeviceListStyle.COLUMN1.getColumnCount();

        // A single column only needs strokes above and below. A span count matching none of the
        // three styles leaves rect as the superclass set it.
        if (spanCount == column) {
            for (int index = 0; index < s; index++) {
                rect.set(0, widthWithStroke, 0, widthWithStroke);
            }
        } else if (spanCount == DeviceListStyle.COLUMN2.getColumnCount()) {
            for (int index = 0; index < s; index++) {
                // Even values of recyclerView.getChildAdapterPosition(view) get a right gap and odd values a left gap,
                // so two cells side by side are two strokes apart.
                if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
                    rect.set(0, widthWithStroke, widthWithStroke, widthWithStroke);
                } else {
                    rect.set(widthWithStroke, widthWithStroke, 0, widthWithStroke);
                }
            }
        } else if (spanCount == DeviceListStyle.COLUMN3.getColumnCount()) {
            // The remainder is taken modulo 3 in this branch, whatever COLUMN3 reports.
            for (int index = 0; index < s; index++) {
                // For example, position 4 gives 4 % 3 = 1, the middle column, which gets gaps on both
                // sides. Remainders 0 and 2 get a right gap and a left gap.
                final int column1 = recyclerView.getChildAdapterPosition(view) % 3;
                switch (column1) {
                    case 0:
                        rect.set(0, widthWithStroke, widthWithStroke, widthWithStroke);
                        break;
                    case 1:
                        rect.set(widthWithStroke, widthWithStroke, widthWithStroke, widthWithStroke);
                        break;
                    case 2:
                        rect.set(widthWithStroke, widthWithStroke, 0, widthWithStroke);
                        break;
                }
            }
        }
    }
}
