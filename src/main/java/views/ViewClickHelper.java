package views;

import android.view.View;

/** Binds a click listener to a view (the screens' save buttons hand their debounced listeners here). */
public final class ViewClickHelper {
    private ViewClickHelper() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
