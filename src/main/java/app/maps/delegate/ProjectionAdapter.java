/*
 * Subclasses OnMarkerClickListenerStub and stores the supplied ListenerWrapper in a public final
 * field fixed at construction.
 */
package app.maps.delegate;

import map.callbacks.OnMarkerClickListenerStub;
import app.di.ListenerWrapper;

public final class ProjectionAdapter extends OnMarkerClickListenerStub {
    public final ListenerWrapper delegate;

    public ProjectionAdapter(ListenerWrapper delegate) {
        this.delegate = delegate;
    }
}
