/*
 * Handles the map-click binder call by reading a LatLng from the parcel and passing it to the
 * click handler currently held in the map state.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.PolylineAdapter;

import com.google.android.gms.maps.model.LatLng;

import delegates.ParcelHelper;

import functions.Callback;

import stub.BaseStub;

import util.Checks;

public abstract class OnMapClickListenerStub extends BaseStub {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The coordinate is rebuilt through LatLng.CREATOR and read before finishRead.
        LatLng latLng = (LatLng) ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
        ParcelHelper.finishRead(parcel);
        PolylineAdapter polylineAdapter = (PolylineAdapter) this;
        MapHolder2 mapHolder2 = polylineAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        // The handler is read from the map state on every call, so a handler replaced later is the
        // one the next click reaches.
        Checks.checkParameterNotNull("it", latLng);
        ((Callback) mapHolder2.mapState.onMapClick.getValue()).invoke(latLng);
        parcel2.writeNoException();
        return true;
    }
}
