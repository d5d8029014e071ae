// Stand-in for androidx.fragment.app.FragmentManager under its shipped name v0_2. The managers are made by the
// real library, so this holds one and hands on to it: e0 = setFragmentResultListener, D = findFragmentByTag,
// d0 = setFragmentResult (result first).
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;

public class v0_2 {
    /** The real FragmentManager. */
    public final FragmentManager manager;

    public v0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final void e0(String requestKey, LifecycleOwner owner, FragmentResultListener listener) {
        manager.setFragmentResultListener(requestKey, owner, listener);
    }

    public final Fragment D(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public final void d0(android.os.Bundle result, String requestKey) {
        manager.setFragmentResult(requestKey, result);
    }

    /** R = popBackStack(): the tag screens go back after saving. */
    public final void R() {
        manager.popBackStack();
    }
}
