/*
 * Subclasses OnMapClickListenerStub and holds the given CallbackWrapper in a final field assigned
 * at construction.
 */
package app.maps.delegate;

import map.callbacks.OnMapClickListenerStub;
import app.di.CallbackWrapper;

public final class PolylineAdapter extends OnMapClickListenerStub {
    public final CallbackWrapper delegate;

    public PolylineAdapter(CallbackWrapper delegate) {
        this.delegate = delegate;
    }
}
