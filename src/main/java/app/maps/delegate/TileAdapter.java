/*
 * Subclasses OnCameraMoveCanceledListenerStub and stores the supplied CallbackWrapper in a public
 * final field set at construction.
 */
package app.maps.delegate;

import map.callbacks.OnCameraMoveCanceledListenerStub;
import app.di.CallbackWrapper;

public final class TileAdapter extends OnCameraMoveCanceledListenerStub {
    public final CallbackWrapper delegate;

    public TileAdapter(CallbackWrapper delegate) {
        this.delegate = delegate;
    }
}
