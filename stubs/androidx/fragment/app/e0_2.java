// Stand-in for androidx.fragment.app.FragmentActivity under its shipped name e0_2 (a k_2; see there):
// z = getSupportFragmentManager, P = the OnBackPressedDispatcher.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;

public class e0_2 extends androidx.activity.k_2 {
    public final OnBackPressedDispatcher P = getOnBackPressedDispatcher();

    public final w0_2 z() {
        return new w0_2(getSupportFragmentManager());
    }
}
