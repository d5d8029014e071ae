// Stand-in for androidx.viewbinding.ViewBindings and androidx.lifecycle.LifecycleOwnerKt (one shipped class) under
// the name w2.ViewBindings: findChildViewById, t = lifecycleScope.
package w2;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
