/*
 * Reports a view's height: 0 when the view is GONE, the first child's measured height plus
 * vertical padding for a ScrollView, and the view's own measured height otherwise.
 */
package ui.measure;

import android.view.View;
import android.widget.ScrollView;

public final class ViewMeasurer {

    public final View view;
    public final boolean expanded;
    public int height;

    public ViewMeasurer(View view, boolean expanded) {
        this.view = view;
        this.expanded = expanded;
    }

    public final int measureHeight() {
        View view = this.view;

        if (view.getVisibility() == View.GONE) {
            return 0;
        }

        if (view instanceof ScrollView) {
            // a scroll view's own height is clipped, so measure its content plus padding
            ScrollView sv = (ScrollView)
                    view;
            // Needs at least one child and a finished measure pass; for example, padding 8 and 8
            // with a child measured at 500 gives 516.
            return sv.getPaddingBottom() + sv.getPaddingTop() + sv.getChildAt(0).getMeasuredHeight();
        } else {
            return view.getMeasuredHeight();
        }
    }

}
