/*
 * Abstract binding holding a rounded action button, a text input field and two TextViews; its
 * constructor forwards 0, the root and the first argument to androidx.databinding.n_2 and stores
 * the four views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class InputDialogBinding extends androidx.databinding.n_2 {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final CommonRoundedButton actionButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText and messageText are both TextViews, in second and fourth position, so swapping
     * them at a call site compiles but binds the wrong view.
     */
    public InputDialogBinding(@Nullable Object memorically, @NonNull View root, @NonNull CommonRoundedButton actionButton, @NonNull TextView titleText, @NonNull TextInputEditText inputField, @NonNull TextView messageText) {
        super(0, root, memorically);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.inputField = inputField;
        this.messageText = messageText;
    }

}
