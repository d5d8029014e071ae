/*
 * Abstract binding for a scrolling screen: header, summary, info and content sections, several
 * linear rows, action and footer areas, a badge row, a RecyclerView list and four text views. The
 * constructor forwards the root view and binding component to n_2 and keeps all seventeen views in
 * final public fields. It defines no variables or update logic, so any content change goes through
 * these view references directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollContentBinding extends n_2 {
    public ScrollContentBinding(Object _bindingComponent, View _root,
                                LinearLayout headerLayout, ConstraintLayout summaryLayout,
                                NestedScrollView scrollView, LinearLayout stepLayout,
                                LinearLayout detailLayout, LinearLayout actionLayout,
                                LinearLayout footerLayout, ConstraintLayout infoLayout,
                                LinearLayout badgeLayout, LinearLayout rowLayout,
                                LinearLayout rowLayout2, ConstraintLayout contentLayout,
                                RecyclerView listView, TextView titleView, TextView subtitleView,
                                TextView captionView, TextView valueView) {
        super(0, _root, _bindingComponent);
        this.headerLayout = headerLayout;
        this.summaryLayout = summaryLayout;
        this.scrollView = scrollView;
        this.stepLayout = stepLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.rowLayout = rowLayout;
        this.rowLayout2 = rowLayout2;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.valueView = valueView;
    }

    public final LinearLayout headerLayout;

    public final ConstraintLayout summaryLayout;

    /**
     * A NestedScrollView, which cooperates with nested-scrolling children such as the RecyclerView
     * kept in listView.
     */
    public final NestedScrollView scrollView;

    public final LinearLayout stepLayout;

    public final LinearLayout detailLayout;

    public final LinearLayout actionLayout;

    public final LinearLayout footerLayout;

    public final ConstraintLayout infoLayout;

    public final LinearLayout badgeLayout;

    public final LinearLayout rowLayout;

    public final LinearLayout rowLayout2;

    public final ConstraintLayout contentLayout;

    /**
     * Filled in by the caller with an adapter. No binding logic here touches it.
     */
    public final RecyclerView listView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView captionView;

    public final TextView valueView;

}
