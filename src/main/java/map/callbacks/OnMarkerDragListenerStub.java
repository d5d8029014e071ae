/*
 * Handles the three marker-drag binder codes, and any other code returns false without a reply.
 * Each code follows the same path. It reads the marker binder, wraps it in a MarkerRef and scans
 * the owner's overlays for the first ListenerEntry with an equal key. It then builds a
 * ListenerInvoker from that entry and an integer selector, and invokes it with the reference. The
 * three codes differ only in the selector passed to ListenerInvoker.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import app.di.ListenerEntry;
import app.di.ListenerInvoker;
import app.di.MapHolder;
import app.maps.delegate.MarkerDragCallback;

import delegates.IMarkerCallback;
import delegates.MarkerCallbackFactory;
import delegates.ParcelHelper;

import java.util.Iterator;

import model.MarkerRef;

import stub.BaseStub;

import util.Checks;

public abstract class OnMarkerDragListenerStub extends BaseStub {
    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // This variable is shared by the three branches and reset to null in each before the scan,
        // so a branch with no match never invokes anything.
        ListenerInvoker listenerInvoker;
        // Code 1 builds its invoker with selector 2.
        if (i == 1) {
            IBinder binder = parcel.readStrongBinder();
            IMarkerCallback markerCallback = MarkerCallbackFactory.create(binder);
            ParcelHelper.finishRead(parcel);
            MarkerDragCallback markerDragCallback = (MarkerDragCallback) this;
            MarkerRef markerRef = new MarkerRef(markerCallback);
            MapHolder mapHolder = markerDragCallback.delegate;
            mapHolder.getClass();
            // The overlays are reached through the delegate's owner, and non-ListenerEntry items
            // are skipped.
            Iterator it = mapHolder.owner.overlays.iterator();
            listenerInvoker = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ListenerEntry) {
                        ListenerEntry listenerEntry = (ListenerEntry) next;
                        if (Checks.areEqual(listenerEntry.key, markerRef)) {
                            // Only the first entry with an equal key is used. With duplicate keys,
                            // the later entries are never reached.
                            listenerInvoker = new ListenerInvoker(listenerEntry, 2);
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            if (listenerInvoker != null) {
                listenerInvoker.invoke(markerRef);
            }
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            // Code 3 builds its invoker with selector 1.
            IBinder binder2 = parcel.readStrongBinder();
            IMarkerCallback markerCallback2 = MarkerCallbackFactory.create(binder2);
            ParcelHelper.finishRead(parcel);
            MarkerDragCallback markerDragCallback2 = (MarkerDragCallback) this;
            MarkerRef markerRef2 = new MarkerRef(markerCallback2);
            MapHolder mapHolder2 = markerDragCallback2.delegate;
            mapHolder2.getClass();
            Iterator it2 = mapHolder2.owner.overlays.iterator();
            listenerInvoker = null;
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof ListenerEntry) {
                        ListenerEntry listenerEntry2 = (ListenerEntry) next2;
                        if (Checks.areEqual(listenerEntry2.key, markerRef2)) {
                            // Selector 1 is passed for code 3, so, for example, a code-3 call
                            // whose marker matches the second ListenerEntry gets
                            // ListenerInvoker(secondEntry, 1).
                            listenerInvoker = new ListenerInvoker(listenerEntry2, 1);
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            if (listenerInvoker != null) {
                listenerInvoker.invoke(markerRef2);
            }
        } else {
            // Code 2 builds its invoker with selector 0.
            IBinder binder3 = parcel.readStrongBinder();
            IMarkerCallback markerCallback3 = MarkerCallbackFactory.create(binder3);
            ParcelHelper.finishRead(parcel);
            MarkerDragCallback markerDragCallback3 = (MarkerDragCallback) this;
            MarkerRef markerRef3 = new MarkerRef(markerCallback3);
            MapHolder mapHolder3 = markerDragCallback3.delegate;
            mapHolder3.getClass();
            Iterator it3 = mapHolder3.owner.overlays.iterator();
            listenerInvoker = null;
            while (true) {
                if (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (next3 instanceof ListenerEntry) {
                        ListenerEntry listenerEntry3 = (ListenerEntry) next3;
                        if (Checks.areEqual(listenerEntry3.key, markerRef3)) {
                            listenerInvoker = new ListenerInvoker(listenerEntry3, 0);
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            // When no entry matches, the invoker stays null and nothing is invoked.
            if (listenerInvoker != null) {
                listenerInvoker.invoke(markerRef3);
            }
        }
        // Every handled code ends with the no-exception marker and no return value.
        parcel2.writeNoException();
        return true;
    }
}
