// Stand-in for androidx.activity.OnBackPressedDispatcherKt under the name backpress.OnBackPressedHelper
// (the shipped build merged compose helpers under it too; only addCallback is here):
// addCallback(dispatcher, owner, onBackPressed) hands on to the real extension, enabled (the callers pass raw merged lambdas).
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackPressedHelper {
    private OnBackPressedHelper() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
