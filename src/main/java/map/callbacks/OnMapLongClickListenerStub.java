/*
 * Handles the map-long-click binder call. It reads the pressed LatLng from the parcel and hands it
 * to the long-click handler stored in the owning map state.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.MapLongClickCallback;

import com.google.android.gms.maps.model.LatLng;

import delegates.ParcelHelper;

import functions.Callback;

import stub.BaseStub;

import util.Checks;

public abstract class OnMapLongClickListenerStub extends BaseStub {
    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The LatLng is read through its CREATOR before finishRead, the same order as the
        // map-click stub.
        LatLng latLng = (LatLng) ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
        ParcelHelper.finishRead(parcel);
        MapLongClickCallback mapLongClickCallback = (MapLongClickCallback) this;
        MapHolder2 mapHolder2 = mapLongClickCallback.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        // The value is checked under the name it before the handler runs, and the handler is read
        // from the map state on each call.
        Checks.checkParameterNotNull("it", latLng);
        ((Callback) mapHolder2.mapState.onMapLongClick.getValue()).invoke(latLng);
        parcel2.writeNoException();
        return true;
    }
}
