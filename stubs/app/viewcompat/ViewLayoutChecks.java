// Stand-in for androidx.core.view.ViewCompat under the name app.viewcompat.ViewLayoutChecks: isLaidOut.
package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutChecks {
    private ViewLayoutChecks() {
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
