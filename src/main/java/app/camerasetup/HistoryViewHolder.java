/*
 * Wraps the root view e of the history-row binding. It keeps no reference to the binding, so
 * nothing is bound into it later.
 */
package app.camerasetup;

import app.binding.EmptyBindingBase;

import g6.w1_2;

public final class HistoryViewHolder extends w1_2 {

    public HistoryViewHolder(EmptyBindingBase emptyBindingBase) {
        super(emptyBindingBase.e);
    }
}
