/*
 * Abstract binding that stores a header view, a footer view and, for one layout shape, an action
 * button; each of its two constructors passes 0, the root view and the first argument to
 * androidx.databinding.n_2 before assigning fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class ButtonPairBinding extends androidx.databinding.n_2 {

    public final View headerView;
    /**
     * Not final, and only the second constructor assigns it, so it stays null when the first
     * constructor is used.
     */
    public ImageButton actionButton;
    @NonNull
    public final View footerView;

    public ButtonPairBinding(@Nullable Object memorically, @NonNull View root, @NonNull View headerView, @NonNull LinearLayout footerView) {
        super(0, root, memorically);
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public ButtonPairBinding(@Nullable Object memorically, @NonNull View root, @NonNull ImageButton footerView, @NonNull ImageButton actionButton, @NonNull TextView headerView) {
        super(0, root, memorically);
        this.footerView = footerView;
        this.actionButton = actionButton;
        this.headerView = headerView;
    }

}
