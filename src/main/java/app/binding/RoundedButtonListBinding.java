/*
 * Abstract holder for a layout's rounded button, recycler view and text view. The constructor
 * passes 0, the root view and the component object to the n_2 superclass, then stores the three
 * views as final fields without checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class RoundedButtonListBinding extends n_2 {
    public static final int NO_ID = 0;
    public final CommonRoundedButton button;
    public final RecyclerView recyclerView;
    public final TextView textView;


    public RoundedButtonListBinding(Object asBindingComponent, View view, CommonRoundedButton button, RecyclerView recyclerView, TextView textView) {
        super(0, view, asBindingComponent);
        this.button = button;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
