/*
 * Subclasses OnCameraMoveListenerStub and stores the supplied CallbackWrapper in a public final
 * field that only the constructor assigns.
 */
package app.maps.delegate;

import map.callbacks.OnCameraMoveListenerStub;
import app.di.CallbackWrapper;

public final class GroundOverlayAdapter extends OnCameraMoveListenerStub {
    public final CallbackWrapper delegate;

    public GroundOverlayAdapter(CallbackWrapper delegate) {
        this.delegate = delegate;
    }
}
