/*
 * Subclasses OnPoiClickListenerStub and keeps the given CallbackWrapper in a public final field
 * that only the constructor sets.
 */
package app.maps.delegate;

import map.callbacks.OnPoiClickListenerStub;
import app.di.CallbackWrapper;

public final class CameraAdapter extends OnPoiClickListenerStub {
    public final CallbackWrapper delegate;

    public CameraAdapter(CallbackWrapper delegate) {
        this.delegate = delegate;
    }
}
