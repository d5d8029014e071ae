// Stand-in for androidx.viewbinding.ViewBindings and androidx.lifecycle.LifecycleOwnerKt (one shipped class) under
// its shipped name w2.e_2: p = findChildViewById, t = lifecycleScope.
package w2;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class e_2 {
    private e_2() {
    }

    public static <T extends View> T p(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
