/*
 * Handles the marker-click binder call and returns a boolean answer to the caller. It wraps the
 * marker binder in a MarkerRef and finds the first ListenerEntry in the owner's overlays whose key
 * equals it. It then invokes that entry's marker-click callback and writes the callback's result
 * into the reply.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import app.di.ListenerEntry;
import app.di.MapViewDelegate;
import app.maps.delegate.ProjectionAdapter;

import delegates.IMarkerCallback;
import delegates.MarkerCallbackFactory;
import delegates.ParcelHelper;

import functions.Callback;

import java.util.Iterator;

import model.MarkerRef;

import stub.BaseStub;

import util.Checks;

public abstract class OnMarkerClickListenerStub extends BaseStub {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        IMarkerCallback markerCallback = MarkerCallbackFactory.create(binder);
        ParcelHelper.finishRead(parcel);
        // This object must be a ProjectionAdapter at runtime for the cast to succeed.
        ProjectionAdapter projectionAdapter = (ProjectionAdapter) this;
        MarkerRef markerRef = new MarkerRef(markerCallback);
        MapViewDelegate mapViewDelegate = projectionAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Only ListenerEntry items are considered, and the first equal key ends the scan.
        Iterator it = mapViewDelegate.overlays.iterator();
        Callback markerClick = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ListenerEntry) {
                    ListenerEntry listenerEntry = (ListenerEntry) next;
                    if (Checks.areEqual(listenerEntry.key, markerRef)) {
                        markerClick = listenerEntry.markerClick;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // The answer defaults to false when no entry matches or the entry has no callback.
        boolean booleanValue = false;
        if (markerClick != null) {
            // The callback's result is cast to Boolean, so a callback returning anything else
            // throws here.
            booleanValue = ((Boolean) markerClick.invoke(markerRef)).booleanValue();
        }
        parcel2.writeNoException();
        // The boolean is encoded as an int after the no-exception marker, with true written as 1
        // and false as 0.
        parcel2.writeInt(booleanValue ? 1 : 0);
        return true;
    }
}
