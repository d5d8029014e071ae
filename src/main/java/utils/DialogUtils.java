package utils;

import android.view.View;

/** The app's resource helper for custom views. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The dimension resource resId of the view's context, in pixels. */
    public static float getDimension(View view, int resId) {
        return view.getContext().getResources().getDimension(resId);
    }
}
