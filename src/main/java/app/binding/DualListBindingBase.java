/*
 * Abstract binding base holding ten views of one layout: two MaterialButtons, two LinearLayouts,
 * two RecyclerViews and four TextViews. The constructor hands 0, the root and the binding
 * component to n_2 and stores every view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DualListBindingBase extends n_2 {
    public static final int NO_FLAGS = 0x0;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayout leftPanel;
    public final RecyclerView leftList;
    public final LinearLayout rightPanel;
    public final RecyclerView rightList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView emptyText;

    /**
     * Parameters come in field order; the buttons, panels, lists and texts share types in pairs or
     * fours, so swapping two of one type still compiles but binds the wrong view.
     */
    public DualListBindingBase(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, LinearLayout leftPanel, RecyclerView leftList, LinearLayout rightPanel, RecyclerView rightList, TextView titleText, TextView subtitleText, TextView countText, TextView emptyText) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftPanel = leftPanel;
        this.leftList = leftList;
        this.rightPanel = rightPanel;
        this.rightList = rightList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }
}
