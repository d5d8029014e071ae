/*
 * Plays one of two roles picked by kind. With kind 0 it copies the animated state's current value
 * into a graphics layer's alpha; otherwise it turns a disposable-effect scope into a DisposeAction
 * bound to that state.
 */
package app.motion;

import app.closures.Lambda;
import app.composer.DisposableEffectScope;
import app.composer.State;
import app.core.Unit;
import app.functions.Function1;
import app.graphics.GraphicsLayerScope;
import app.intrinsics.Intrinsics;
import app.ui.DisposeAction;

/**
 * Single-argument lambda that either applies an animated alpha to a graphics layer or creates a dispose action.
 */
public final class GraphicsLayerLambda extends Lambda implements Function1 {

    public final int kind;

    public final State animatedValue;

    public GraphicsLayerLambda(State animatedValue, int kind) {
        super(1);
        this.kind = kind;
        this.animatedValue = animatedValue;
    }

    // ========================================
    // invoke
    // ========================================

    @Override
    public final Object invoke(Object object) {
        if (this.kind != 0) {
            Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope)object);
            return new DisposeAction(8, this.animatedValue);
        }
        Intrinsics.checkNotNullParameter("$this$graphicsLayer", (GraphicsLayerScope)object);
        ((GraphicsLayerScope)object).alpha = ((Number)this.animatedValue.getValue()).floatValue();
        return Unit.INSTANCE;
    }

}
