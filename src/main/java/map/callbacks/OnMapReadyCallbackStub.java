/*
 * Handles the map-ready binder call. It converts the received binder into a MapDelegate and wraps
 * it in a MapController. That controller is then used to resume the continuation held in this
 * MapReadyContinuation's state.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.di.MapReadyContinuationState;
import app.maps.delegate.MapController;
import app.maps.delegate.MapReadyContinuation;

import delegates.ParcelHelper;

import stub.BaseStub;

public abstract class OnMapReadyCallbackStub extends BaseStub {

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        MapDelegate mapDelegate = null;
        // A null binder leaves mapDelegate null, and the MapController is still built around that
        // null value.
        IBinder iBinder = parcel.readStrongBinder();
        if (iBinder != null) {
            // When the binder belongs to this process, queryLocalInterface returns the MapDelegate
            // instance directly. Otherwise a new MapDelegate is built around the binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (localInterface instanceof MapDelegate) {
                mapDelegate = (MapDelegate) localInterface;
            } else {
                mapDelegate = new MapDelegate(iBinder);
            }
        }
        ParcelHelper.finishRead(parcel);
        // This object must be a MapReadyContinuation at runtime, and it supplies both the variant
        // and the state read next.
        MapReadyContinuation mapReadyContinuation = (MapReadyContinuation) this;
        int variant = mapReadyContinuation.variant;
        MapReadyContinuationState state = mapReadyContinuation.state;
        switch (variant) {
            case 0: {
                MapController mapController = new MapController(mapDelegate);
                state.continuation.resumeWith(mapController);
                break;
            }
            default: {
                MapController mapController = new MapController(mapDelegate);
                state.continuation.resumeWith(mapController);
                break;
            }
        }
        // The reply is written only after the continuation has been resumed.
        parcel2.writeNoException();
        return true;
    }
}
