/*
 * Handles the my-location-button-click binder call. It runs the action stored in the owning map
 * state and writes that action's boolean result back to the caller.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.MyLocationButtonCallback;

import delegates.ParcelHelper;

import functions.Action;

import stub.BaseStub;

import util.Checks;

public abstract class OnMyLocationButtonClickListenerStub extends BaseStub {
    public OnMyLocationButtonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        MyLocationButtonCallback myLocationButtonCallback = (MyLocationButtonCallback) this;
        MapHolder2 mapHolder2 = myLocationButtonCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        // The action must return a Boolean; any other result type fails this cast.
        boolean booleanValue = ((Boolean) ((Action) mapHolder2.mapState.onMyLocationButtonClick.getValue()).invoke()).booleanValue();
        parcel2.writeNoException();
        int flags = ParcelHelper.flags;
        // The result is encoded as 1 for true and 0 for false, written after the no-exception
        // marker.
        parcel2.writeInt(booleanValue ? 1 : 0);
        return true;
    }
}
