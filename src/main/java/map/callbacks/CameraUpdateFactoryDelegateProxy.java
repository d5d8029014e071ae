/*
 * Wraps a remote binder in a client-side proxy bound to the camera update factory delegate
 * interface descriptor.
 */
package map.callbacks;

import android.os.IBinder;

import proxy.RemoteProxy;

public final class CameraUpdateFactoryDelegateProxy extends RemoteProxy {
    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 2);
    }
}
