// Stand-in for androidx.core.content.ContextCompat under the name q2.d_2: a = getColor(Context, int).
package q2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
