/*
 * Handles the info-window-long-click binder call. It builds a MarkerRef from the marker binder and
 * finds the first ListenerEntry in the owner's overlays keyed by an equal reference. It then
 * passes the reference to that entry's long-click callback.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import app.di.ListenerEntry;
import app.di.MapViewDelegate;
import app.maps.delegate.InfoWindowLongClickCallback;

import delegates.IMarkerCallback;
import delegates.MarkerCallbackFactory;
import delegates.ParcelHelper;

import functions.Callback;

import java.util.Iterator;

import model.MarkerRef;

import stub.BaseStub;

import util.Checks;

public abstract class OnInfoWindowLongClickListenerStub extends BaseStub {
    public OnInfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        IMarkerCallback markerCallback = MarkerCallbackFactory.create(binder);
        ParcelHelper.finishRead(parcel);
        // The cast ties this stub to InfoWindowLongClickCallback, and any other runtime subclass
        // throws ClassCastException.
        InfoWindowLongClickCallback infoWindowLongClickCallback = (InfoWindowLongClickCallback) this;
        MarkerRef markerRef = new MarkerRef(markerCallback);
        MapViewDelegate mapViewDelegate = infoWindowLongClickCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Entries are compared in list order and only the first equal key counts. For example,
        // with two entries keyed to the same marker, only the earlier one's callback fires.
        Iterator it = mapViewDelegate.overlays.iterator();
        Callback infoWindowLongClick = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ListenerEntry) {
                    ListenerEntry listenerEntry = (ListenerEntry) next;
                    if (Checks.areEqual(listenerEntry.key, markerRef)) {
                        infoWindowLongClick = listenerEntry.infoWindowLongClick;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // When nothing matches or the callback is null, no callback is invoked and only the
        // no-exception marker is written.
        if (infoWindowLongClick != null) {
            infoWindowLongClick.invoke(markerRef);
        }
        parcel2.writeNoException();
        return true;
    }
}
