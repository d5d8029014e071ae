// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner under its shipped name m1_2: the real owner of a
// fragment's view lifecycle, held and handed on; M = its LifecycleRegistry, d = initialize (the real owner is
// initialized before the fragment hands it out).
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class m1_2 implements LifecycleOwner {
    private final LifecycleOwner owner;
    public final LifecycleRegistry M;

    public m1_2(LifecycleOwner owner) {
        this.owner = owner;
        this.M = (LifecycleRegistry) owner.getLifecycle();
    }

    public final void d() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
