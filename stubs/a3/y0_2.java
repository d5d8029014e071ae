// Stand-in for androidx.core.view.ViewCompat's class holder under its shipped name a3.y0_2: a is its
// static WeakHashMap of view ids, which the shipped code reads before each ViewCompat call.
package a3;

import java.util.WeakHashMap;

public final class y0_2 {
    public static WeakHashMap a = null;

    private y0_2() {
    }
}
