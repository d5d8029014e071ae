/*
 * Extends o_2, passing defaultEnabled to its constructor. Its override of a reads the Action
 * currently stored in the state named enabled and invokes it.
 */
package app.ui;

import androidx.activity.o_2;

import functions.Action;

import runtime.MutableState;
import runtime.State;

public final class StateBackHandler extends o_2 {

    public final State enabled;

    public StateBackHandler(MutableState enabled, boolean defaultEnabled) {
        super(defaultEnabled);
        this.enabled = enabled;
    }

    @Override
    public final void a() {
        ((Action) enabled.getValue()).invoke();
    }
}
