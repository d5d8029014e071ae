// Stand-in for androidx.activity.OnBackPressedDispatcher (a final class) under its shipped name t_2: holds the
// activity's real dispatcher; a = addCallback(owner, callback).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public class t_2 {
    public final OnBackPressedDispatcher dispatcher;

    public t_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
