/*
 * On disposal it ends an interaction that is still in progress. The observer state holds the
 * pending start event (focus for kind 0, press for kind 1, enter otherwise). When one is present,
 * the matching end event (unfocus, release or exit) wrapping it is emitted to the data source. The
 * state is then cleared to null, and with no pending event dispose does nothing.
 */
package app.ui2;

import app.flow2.EnterEvent;
import app.flow2.ExitEvent;
import app.flow2.FocusEvent;
import app.flow2.MutableDataSource;
import app.flow2.PressEvent;
import app.flow2.ReleaseEvent;
import app.flow2.UnfocusEvent;
import runtime.DisposableEffectResult;
import runtime.MutableState;

public final class DisposableStateEffect implements DisposableEffectResult {
    public final int kind;
    public final MutableState observer;
    public final MutableDataSource state;

    public DisposableStateEffect(MutableState observer, MutableDataSource state, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                FocusEvent value = (FocusEvent) this.observer.getValue();
                if (value != null) {
                    UnfocusEvent event = new UnfocusEvent(value);
                    // The focus and enter branches skip emitting when the data source is null but
                    // still clear the observer; the press branch emits without this check.
                    if (this.state != null) {
                        this.state.emit(event);
                    }
                    // Clearing after the emit means a second dispose finds null and emits nothing
                    // more.
                    this.observer.setValue(null);
                }
                return;
            }
            case 1: {
                PressEvent value = (PressEvent) this.observer.getValue();
                if (value != null) {
                    this.state.emit(new ReleaseEvent(value));
                    this.observer.setValue(null);
                }
                return;
            }
            default: {
                EnterEvent value = (EnterEvent) this.observer.getValue();
                if (value != null) {
                    if (this.state != null) {
                        this.state.emit(new ExitEvent(value));
                    }
                    this.observer.setValue(null);
                }
                return;
            }
        }
    }
}
