package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a Function1 to a LiveData Observer: every change is handed to the function. The kind
 * only tags the call site (as in app.ptz.CallbackWrapper) and never changes behaviour.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two observers are equal when they wrap the same function, whatever their kind.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
