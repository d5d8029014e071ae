// Stand-in for androidx.appcompat.content.res.AppCompatResources under the name app.coroutines.DrawableUtils:
// getDrawable(Context, int). (The shipped class also holds Compose helpers, not written here.)
package app.coroutines;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
