/*
 * Plays one of two roles picked by kind. With kind 0 it reports whether its argument differs from
 * the holder's current value; otherwise it turns a disposable-effect scope into a DisposeAction
 * bound to the holder.
 */
package app.motion;

import app.closures.Lambda;
import app.composer.DisposableEffectScope;
import app.functions.Function1;
import app.intrinsics.Intrinsics;
import app.state2.ValueHolder;
import app.ui.DisposeAction;

/**
 * Single-argument lambda that either compares with the holder's current value or creates a dispose action.
 */
public final class DisposableEffectLambda extends Lambda implements Function1 {

    public final int kind;

    public final ValueHolder stateHolder;

    public DisposableEffectLambda(ValueHolder stateHolder, int kind) {
        super(1);
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    // ========================================
    // invoke
    // ========================================

    @Override
    public final Object invoke(Object object) {
        if (this.kind != 0) {
            Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope)object);
            return new DisposeAction(2, this.stateHolder);
        }
        // Returns a boxed Boolean that is true when the argument is not equal to the holder's
        // value at the moment of the call.
        return !Intrinsics.areEqual(object, this.stateHolder.current());
    }

}
