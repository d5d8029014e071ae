// Stand-in for androidx.core.view.ViewCompat's elevation helpers under their shipped name a3.m0_2
// (i = getElevation, s = setElevation), handing on to the View's own methods as ViewCompat does on API 21+.
package a3;

import android.view.View;

public final class m0_2 {
    private m0_2() {
    }

    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
