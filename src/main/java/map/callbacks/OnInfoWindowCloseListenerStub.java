/*
 * Handles the info-window-close binder call. The marker binder is wrapped in a MarkerRef, and the
 * first ListenerEntry in the owner's overlays whose key equals it is looked up. That entry's close
 * callback is then invoked with the reference.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import app.di.ListenerEntry;
import app.di.MapViewDelegate;
import app.maps.delegate.InfoWindowCloseCallback;

import delegates.IMarkerCallback;
import delegates.MarkerCallbackFactory;
import delegates.ParcelHelper;

import functions.Callback;

import java.util.Iterator;

import model.MarkerRef;

import stub.BaseStub;

import util.Checks;

public abstract class OnInfoWindowCloseListenerStub extends BaseStub {
    public OnInfoWindowCloseListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        IMarkerCallback markerCallback = MarkerCallbackFactory.create(binder);
        ParcelHelper.finishRead(parcel);
        // This object must be an InfoWindowCloseCallback at runtime for the cast to succeed.
        InfoWindowCloseCallback infoWindowCloseCallback = (InfoWindowCloseCallback) this;
        MarkerRef markerRef = new MarkerRef(markerCallback);
        MapViewDelegate mapViewDelegate = infoWindowCloseCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Non-ListenerEntry items are ignored. Equality is decided by Checks.areEqual, and the
        // first match ends the scan.
        Iterator it = mapViewDelegate.overlays.iterator();
        Callback infoWindowClose = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ListenerEntry) {
                    ListenerEntry listenerEntry = (ListenerEntry) next;
                    if (Checks.areEqual(listenerEntry.key, markerRef)) {
                        infoWindowClose = listenerEntry.infoWindowClose;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // A missing entry or a null callback leaves nothing to invoke, and the reply carries only
        // the no-exception marker.
        if (infoWindowClose != null) {
            infoWindowClose.invoke(markerRef);
        }
        parcel2.writeNoException();
        return true;
    }
}
