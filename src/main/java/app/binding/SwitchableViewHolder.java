/*
 * Holds up to three views and returns one of them as the root from getView, chosen by the type
 * code set at construction. The three-argument constructor fixes type at 3, so getView returns the
 * ConstraintLayout stored in layout. The four-argument form takes the code from its caller.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import provider.ViewProvider;

public final class SwitchableViewHolder implements ViewProvider {
    public final ViewGroup group;
    public final Object layout;
    public final View secondaryView;

    // Selects which of the held views is the root.
    public final int type;

    public SwitchableViewHolder(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout) {
        this.type = 3;
        this.layout = constraintLayout;
        this.secondaryView = imageView;
        this.group = linearLayout;
    }

    public SwitchableViewHolder(ViewGroup group, Object baseContext, View preferredContext, int index) {
        type = index;
        this.group = group;
        layout = baseContext;
        secondaryView = preferredContext;
    }

    /**
     * @description Returns the view as a LinearLayout.
     * @return The LinearLayout view.
     */
    public final LinearLayout getLinearLayout() {
        // Both branches return group, so type matters only in getView; a group that isn't a
        // LinearLayout fails with ClassCastException.
        switch (type) {
            case 0:
                return (LinearLayout) group;
            default:
                return (LinearLayout) group;
        }
    }

    /**
     * @description Returns the view as a ConstraintLayout.
     * @return The ConstraintLayout view.
     */
    public final ConstraintLayout getConstraintLayout() {
        // Type 1 casts group; every other code casts layout, so type 3 from the first constructor
        // returns the ConstraintLayout passed there.
        switch (type) {
            case 1:
                return (ConstraintLayout) group;
            default:
                return (ConstraintLayout) layout;
        }
    }

    @Override
    public final View getView() {
        // Types 0 and 2 resolve to group as a LinearLayout, type 1 to group as a ConstraintLayout,
        // and any other value, negative ones included, to layout.
        switch (type) {
            case 0:
                return this.getLinearLayout();
            case 1:
                return this.getConstraintLayout();
            case 2:
                return this.getLinearLayout();
            default:
                return this.getConstraintLayout();
        }
    }
}
