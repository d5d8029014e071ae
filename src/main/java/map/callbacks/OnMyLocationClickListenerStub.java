/*
 * Handles the my-location-click binder call. It reads a Location from the parcel and passes it to
 * the handler currently stored in the owning map state.
 */
package map.callbacks;

import android.location.Location;
import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.MyLocationCallback;

import delegates.ParcelHelper;

import functions.Callback;

import stub.BaseStub;

import util.Checks;

public abstract class OnMyLocationClickListenerStub extends BaseStub {
    public OnMyLocationClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The Location is rebuilt through Location.CREATOR, and reading it before finishRead
        // follows the order every stub here uses.
        Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
        ParcelHelper.finishRead(parcel);
        MyLocationCallback myLocationCallback = (MyLocationCallback) this;
        MapHolder2 mapHolder2 = myLocationCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        // The value is checked under the name it. The handler is then fetched from the map state
        // at call time, so a replaced handler takes effect on the next click.
        Checks.checkParameterNotNull("it", location);
        ((Callback) mapHolder2.mapState.onMyLocationClick.getValue()).invoke(location);
        parcel2.writeNoException();
        return true;
    }
}
