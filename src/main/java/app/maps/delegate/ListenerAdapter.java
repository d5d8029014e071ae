/*
 * Subclasses OnPolylineClickListenerStub and keeps the supplied ListenerWrapper, not a
 * CallbackWrapper, in a final field set at construction.
 */
package app.maps.delegate;

import map.callbacks.OnPolylineClickListenerStub;
import app.di.ListenerWrapper;

public final class ListenerAdapter extends OnPolylineClickListenerStub {
    public final ListenerWrapper delegate;

    public ListenerAdapter(ListenerWrapper delegate) {
        this.delegate = delegate;
    }
}
