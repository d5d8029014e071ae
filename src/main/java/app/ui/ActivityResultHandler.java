/*
 * Adapts a State to the b_2 callback interface: each call to b reads the state's current value and
 * invokes it as a Function1 with the incoming result. The state is either supplied to the
 * constructor or built by createState when l_2.c() is true.
 */
package app.ui;

import runtime.State;
import runtime.StateHolder;

import intrinsics.Intrinsics;

import functions.Function1;

import app.coroutines.DrawableUtils;

public final class ActivityResultHandler implements androidx.activity.result.b_2 {
    public State state;

    public ActivityResultHandler(State state) {
        this.state = state;
    }

    public ActivityResultHandler() {
        // When l_2.c() is false the state is left null, and a later call to b would then throw
        // NullPointerException.
        this.state = androidx.emoji2.text.l_2.c() ? createState() : null;
    }

    /**
     * Returns a ConstantState(true) when a().b() reports 1. Otherwise it creates a mutable state
     * starting at false and registers it, together with this handler, in a StateResultListener
     * passed to i.
     */
    public State createState() {
        androidx.emoji2.text.l_2 compat = androidx.emoji2.text.l_2.a();
        Intrinsics.checkNotNullExpressionValue("get()", compat);

        if (compat.b() == 1) {
            return new emojistate.ConstantState(true);
        } else {
            StateHolder state = DrawableUtils.mutableStateOf(false);
            compat.i(new emojistate.StateResultListener(state, this));
            return state;
        }
    }

    /**
     * The state is read afresh on every call, so replacing the state's value changes which
     * callback receives later results.
     */
    @Override
    public void b(Object param) {
        ((Function1) state.getValue()).invoke(param);
    }
}
