/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value to the
 * function. Equality and hash code go by the wrapped function, so two adapters around equal
 * functions compare equal. The kind field only picks a switch branch, and in every method both
 * branches do the same thing.
 */
package app.account;

import androidx.lifecycle.Observer;

import common.Checks;

import kotlin.jvm.internal.FunctionAdapter;

import functions.Function1;

public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Chooses a switch branch in each method; no branch behaves differently from the others.
     */
    public final int kind;

    public final Function1 callback;

    /**
     * Both branches store the callback unchanged, so i has no effect on construction.
     */
    public CallbackObserver(int i, Function1 callback){
        this.kind = i;
        if(i != 1){
            this.callback = callback;
        } else{
            this.callback = callback;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch(kind){
            case 0:
                this.callback.invoke(value);
                return;

            default:
                callback.invoke(value);
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        Function1 callback = this.callback;

        // The delegate returned here is what equals on another adapter compares against.
        return (Function1)(Object)callback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        Function1 callback = this.callback;
        boolean isAdapter = false;
        switch(kind){
            case 0:
                // Only objects that are both Observer and FunctionAdapter can be equal; anything
                // else, including null, gives false.
                if(other instanceof Observer && (other instanceof FunctionAdapter)){
                    isAdapter = true;
                }else {
                    isAdapter = false;
                }

                if(isAdapter){
                    result = Checks.areEqual(callback, ((FunctionAdapter)other).getFunctionDelegate());
                }

                return result;

            default:
                if(other instanceof Observer && (other instanceof FunctionAdapter)){

                    isAdapter = true;
                }
                if(isAdapter){
                    result = Checks.areEqual((Object)callback, (Object)((FunctionAdapter)other).getFunctionDelegate());
                }

                return result;
        }

    }

    @Override
    public final int hashCode() {
    int result = 0;
    Function1 callback = this.callback;
        switch(kind){
            case 0:
                // Hashing the callback keeps hashCode consistent with equals, which compares
                // callbacks.
                result = callback.hashCode();
                return result;

            default:
                result = callback.hashCode();
                return result;
        }

    }

}
