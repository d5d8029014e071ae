/*
 * Handles the polyline-click binder call. It converts the received binder into an
 * IPolylineDelegate, requires it to be non-null, reaches the owning MapViewDelegate and iterates
 * its overlays.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.di.MapOverlay;
import app.di.MapViewDelegate;
import app.maps.delegate.ListenerAdapter;

import delegates.IPolylineDelegate;
import delegates.ParcelHelper;
import delegates.PolylineDelegateProxy;

import java.util.ArrayList;

import stub.BaseStub;

import support.Guards;

import util.Checks;

public abstract class OnPolylineClickListenerStub extends BaseStub {
    public OnPolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // When the binder is null the delegate stays null. Otherwise the same-process object is
        // used, or a PolylineDelegateProxy wraps the binder.
        IBinder binder = parcel.readStrongBinder();
        IPolylineDelegate iPolylineDelegate = null;
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            iPolylineDelegate = iInterface instanceof IPolylineDelegate ? (IPolylineDelegate) iInterface : new PolylineDelegateProxy(binder);
        }
        ParcelHelper.finishRead(parcel);
        // The cast requires this object to be a ListenerAdapter at runtime.
        ListenerAdapter listenerAdapter = (ListenerAdapter) this;
        // A null binder in the parcel arrives at this check as a null delegate.
        Guards.checkNotNull(iPolylineDelegate);
        MapViewDelegate mapViewDelegate = listenerAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Walks the overlays without acting on any of them.
        for (MapOverlay overlay : (ArrayList<MapOverlay>) mapViewDelegate.overlays) {
        }
        parcel2.writeNoException();
        return true;
    }
}
