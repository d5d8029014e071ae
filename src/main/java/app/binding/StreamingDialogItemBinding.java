/*
 * Abstract binding for a list item holding a ConstraintLayout and a TextView, plus mutable
 * selected and itemText values.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public abstract class StreamingDialogItemBinding extends androidx.databinding.n_2 {
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final TextView itemLabel;
    /**
     * A boxed Boolean, so it has three states: null until assigned, TRUE or FALSE.
     */
    @Nullable
    public Boolean selected;
    public String itemText;

    public StreamingDialogItemBinding(@Nullable Object memorically, @NonNull View root, @NonNull ConstraintLayout itemRoot, @NonNull TextView itemLabel) {
        super(0, root, memorically);
        this.itemRoot = itemRoot;
        this.itemLabel = itemLabel;
    }

    /**
     * Takes an existing root view rather than a parent, hands it and the
     * item_streaming_dialog_list layout id to androidx.databinding.d_2.a, and casts the result; a
     * non-null result of another type throws ClassCastException.
     */
    public static StreamingDialogItemBinding inflate(@NonNull View root) {
        return (StreamingDialogItemBinding) androidx.databinding.d_2.a(root, R.layout.item_streaming_dialog_list);
    }
}
