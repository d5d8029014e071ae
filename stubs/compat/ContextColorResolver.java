// Stand-in for androidx.core.content.ContextCompat under the name compat.ContextColorResolver: resolveColor, getColor = getColor(Context, int).
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColorResolver {
    private ContextColorResolver() {
    }

    public static int resolveColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
