/*
 * Handles the polygon-click binder call. It converts the received binder into an IPolygonDelegate,
 * requires it to be non-null and resolves the owning MapViewDelegate, whose overlays it then
 * iterates. The reply carries only the no-exception marker.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.di.MapOverlay;
import app.di.MapViewDelegate;
import app.maps.delegate.PolygonClickCallback;

import delegates.IPolygonDelegate;
import delegates.ParcelHelper;
import delegates.PolygonDelegateProxy;

import java.util.ArrayList;

import stub.BaseStub;

import support.Guards;

import util.Checks;

public abstract class OnPolygonClickListenerStub extends BaseStub {
    public OnPolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // A null binder keeps the delegate null. A same-process implementation is used as is, and
        // otherwise a PolygonDelegateProxy wraps the binder for remote calls.
        IBinder binder = parcel.readStrongBinder();
        IPolygonDelegate iPolygonDelegate = null;
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
            iPolygonDelegate = iInterface instanceof IPolygonDelegate ? (IPolygonDelegate) iInterface : new PolygonDelegateProxy(binder);
        }
        ParcelHelper.finishRead(parcel);
        // This cast only succeeds when the runtime object is a PolygonClickCallback.
        PolygonClickCallback polygonClickCallback = (PolygonClickCallback) this;
        // The check runs after finishRead, so a null binder is handled only after the whole parcel
        // has been read.
        Guards.checkNotNull(iPolygonDelegate);
        MapViewDelegate mapViewDelegate = polygonClickCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Walks the overlays without acting on any of them.
        for (MapOverlay overlay : (ArrayList<MapOverlay>) mapViewDelegate.overlays) {
        }
        parcel2.writeNoException();
        return true;
    }
}
