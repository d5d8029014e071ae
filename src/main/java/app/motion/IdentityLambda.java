/*
 * Single-argument function that returns its argument unchanged; the shared INSTANCE can be reused
 * because the class holds no state.
 */
package app.motion;

import app.closures.Lambda;
import app.functions.Function1;

/**
 * Lambda that returns its argument unchanged.
 */
public final class IdentityLambda extends Lambda implements Function1 {

    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        return object;
    }
}
