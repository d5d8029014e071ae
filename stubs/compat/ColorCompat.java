// Stand-in for androidx.core.content.ContextCompat under the name compat.ColorCompat: getColor = getColor(Context, int).
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
