/*
 * Subclasses CircleStub and stores the passed CallbackWrapper in a final field fixed at
 * construction.
 */
package app.maps.delegate;

import map.callbacks.CircleStub;
import app.di.CallbackWrapper;

public final class CircleAdapter extends CircleStub {
    public final CallbackWrapper delegate;

    public CircleAdapter(CallbackWrapper delegate) {
        this.delegate = delegate;
    }
}
