// Stand-in for androidx.activity.OnBackPressedDispatcherKt under the name navigation.OnBackPressedHelper:
// addCallback(dispatcher, owner, onBackPressed).
package navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.t_2;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackPressedHelper {
    private OnBackPressedHelper() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    public static OnBackPressedCallback addCallback(t_2 dispatcher, LifecycleOwner owner, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        return addCallback(dispatcher.dispatcher, owner, onBackPressed);
    }
}
