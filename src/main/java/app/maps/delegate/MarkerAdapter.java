/*
 * Subclasses OnCameraMoveStartedListenerStub and keeps the supplied CallbackWrapper in a final
 * field set by the constructor.
 */
package app.maps.delegate;

import map.callbacks.OnCameraMoveStartedListenerStub;
import app.di.CallbackWrapper;

public final class MarkerAdapter extends OnCameraMoveStartedListenerStub {
    public final CallbackWrapper delegate;

    public MarkerAdapter(CallbackWrapper delegate) {
        this.delegate = delegate;
    }
}
