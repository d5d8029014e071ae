// Stand-in for androidx.core.content.ContextCompat under the name color.ColorHolder: getColor = getColor(Context, int).
package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorHolder {
    private ColorHolder() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
