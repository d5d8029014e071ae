// Stand-in for androidx.core.content.ContextCompat under the name colors.ContextColorResolver: getColor = getColor(Context, int).
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColorResolver {
    private ContextColorResolver() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
