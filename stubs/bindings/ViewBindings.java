// Stand-in for androidx.viewbinding.ViewBindings under the name bindings.ViewBindings (findChildViewById); the
// shipped class also holds a null check, requireNonNull(message, value), which throws a NullPointerException with
// the message.
package bindings;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> T requireNonNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
