/*
 * Abstract base binding that holds a header LinearLayout, a RecyclerView and an empty-state
 * TextView as final fields, each stored once by the constructor.
 */
package app.binding;

import android.view.View;

public abstract class HeaderListBaseBinding  extends androidx.databinding.n_2 {

    /**
     * Assigned 0 in the static block below and never changed.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    // views
    public final android.widget.LinearLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView emptyText;

    public HeaderListBaseBinding(Object _bindingComponent, View _root, android.widget.LinearLayout headerLayout, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView emptyText)
    {
        // The superclass receives 0, the root view and the binding component before the three view
        // fields are stored.
        super(0, _root, _bindingComponent);
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
