/*
 * Abstract binding that stores one TextView from its constructor, plus a mutable label string that
 * stays null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LabelTextBinding extends androidx.databinding.n_2 {

    public String label;
    @NonNull
    public final TextView labelText;

    public LabelTextBinding(@Nullable Object memorically, @NonNull View root, @NonNull TextView labelText) {
        super(0, root, memorically);
        this.labelText = labelText;
    }

}
