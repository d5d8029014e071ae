// Stand-in for androidx.core.content.ContextCompat under the name contentcompat.ContextColorResolver: resolveColor = getColor(Context, int).
package contentcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColorResolver {
    private ContextColorResolver() {
    }

    public static int resolveColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
