// Stand-in for androidx.activity.OnBackPressedDispatcherKt under the name backpress.OnBackPressedHelper
// (the shipped build merged compose helpers under it too; only addCallback is here):
// addCallback(dispatcher, owner, onBackPressed) adds an enabled callback to the real dispatcher that hands itself to
// onBackPressed, as the real extension does; the callback is an o_2, the callback class under the name the callers cast to.
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.o_2;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class OnBackPressedHelper {
    private OnBackPressedHelper() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        o_2 callback = new o_2(true) {
            @Override
            public void a() {
                onBackPressed.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
