/*
 * Handles the ground-overlay-click binder call. It converts the received binder into an
 * IGroundOverlayDelegate, requires it to be non-null and resolves the owning MapViewDelegate,
 * whose overlays it then iterates. Any code other than 1 returns false without touching the reply.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.di.MapOverlay;
import app.di.MapViewDelegate;
import app.maps.delegate.GroundOverlayClickCallback;

import delegates.GroundOverlayDelegateProxy;
import delegates.IGroundOverlayDelegate;
import delegates.ParcelHelper;

import java.util.ArrayList;

import stub.BaseStub;

import support.Guards;

import util.Checks;

public abstract class OnGroundOverlayClickListenerStub extends BaseStub {
    public OnGroundOverlayClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // With a null binder the delegate stays null. A same-process implementation is used
        // directly, and any other binder is wrapped in a GroundOverlayDelegateProxy.
        IBinder binder = parcel.readStrongBinder();
        IGroundOverlayDelegate iGroundOverlayDelegate = null;
        if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
            iGroundOverlayDelegate = iInterface instanceof IGroundOverlayDelegate ?
                    (IGroundOverlayDelegate) iInterface : new GroundOverlayDelegateProxy(binder);
        }
        ParcelHelper.finishRead(parcel);
        // This object must be a GroundOverlayClickCallback at runtime, or this cast throws.
        GroundOverlayClickCallback groundOverlayClickCallback = (GroundOverlayClickCallback) this;
        // The delegate check runs after finishRead, so the whole parcel has been read before a
        // null delegate is handled.
        Guards.checkNotNull(iGroundOverlayDelegate);
        MapViewDelegate mapViewDelegate = groundOverlayClickCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapViewDelegate);
        // Walks the overlays without acting on any of them.
        for (MapOverlay overlay : (ArrayList<MapOverlay>) mapViewDelegate.overlays) {
        }
        parcel2.writeNoException();
        return true;
    }
}
