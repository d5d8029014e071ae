/*
 * Handles the info-window-click binder call. It wraps the marker binder in a MarkerRef and scans
 * the owner's overlays for a ListenerEntry whose key equals that reference. When a match is found,
 * it invokes that entry's info-window-click callback with the reference.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import app.di.ListenerEntry;
import app.di.MapViewDelegate;
import app.maps.delegate.InfoWindowClickCallback;

import delegates.IMarkerCallback;
import delegates.MarkerCallbackFactory;
import delegates.ParcelHelper;

import functions.Callback;

import java.util.Iterator;

import model.MarkerRef;

import stub.BaseStub;

import util.Checks;

public abstract class OnInfoWindowClickListenerStub extends BaseStub {
    public OnInfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        IMarkerCallback markerCallback = MarkerCallbackFactory.create(binder);
        ParcelHelper.finishRead(parcel);
        InfoWindowClickCallback infoWindowClickCallback = (InfoWindowClickCallback) this;
        // The MarkerRef is both the key compared against each entry and the value passed to the
        // callback.
        MarkerRef markerRef = new MarkerRef(markerCallback);
        MapViewDelegate mapViewDelegate = infoWindowClickCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Overlay items that are not ListenerEntry are skipped. The scan stops at the first equal
        // key, so with duplicate keys only the earliest entry's callback runs.
        Iterator it = mapViewDelegate.overlays.iterator();
        Callback infoWindowClick = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ListenerEntry) {
                    ListenerEntry listenerEntry = (ListenerEntry) next;
                    if (Checks.areEqual(listenerEntry.key, markerRef)) {
                        infoWindowClick = listenerEntry.infoWindowClick;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // When no entry matches or the matching entry has no callback, the call still succeeds
        // with only the no-exception reply.
        if (infoWindowClick != null) {
            infoWindowClick.invoke(markerRef);
        }
        parcel2.writeNoException();
        return true;
    }
}
