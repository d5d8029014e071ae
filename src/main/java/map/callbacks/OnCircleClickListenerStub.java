/*
 * Handles the circle-click binder call. It turns the received binder into an ICircleDelegate and
 * requires it to be non-null. It then reaches the owning MapViewDelegate through this object's
 * delegate and iterates its overlays. The reply carries only the no-exception marker.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.di.MapOverlay;
import app.di.MapViewDelegate;
import app.maps.delegate.CircleClickCallback;

import delegates.CircleDelegateProxy;
import delegates.ICircleDelegate;
import delegates.ParcelHelper;

import java.util.ArrayList;

import stub.BaseStub;

import support.Guards;

import util.Checks;

public abstract class OnCircleClickListenerStub extends BaseStub {
    public OnCircleClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // A null binder leaves the delegate null. Otherwise queryLocalInterface returns the
        // same-process implementation when there is one, and a CircleDelegateProxy wraps the
        // binder for cross-process calls.
        IBinder binder = parcel.readStrongBinder();
        ICircleDelegate iCircleDelegate = null;
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
            iCircleDelegate = iInterface instanceof ICircleDelegate ? (ICircleDelegate) iInterface : new CircleDelegateProxy(binder);
        }
        ParcelHelper.finishRead(parcel);
        // This cast only succeeds when the runtime object is a CircleClickCallback.
        CircleClickCallback circleClickCallback = (CircleClickCallback) this;
        // A null binder in the parcel reaches this check as a null delegate.
        Guards.checkNotNull(iCircleDelegate);
        MapViewDelegate mapViewDelegate = circleClickCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Walks the overlays without acting on any of them.
        for (MapOverlay overlay : (ArrayList<MapOverlay>) mapViewDelegate.overlays) {
        }
        parcel2.writeNoException();
        return true;
    }
}
