/*
 * Handles the point-of-interest-click binder call. It reads a PoiInfo from the parcel and passes
 * it to the handler held in the owning map state.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.CameraAdapter;

import delegates.ParcelHelper;

import functions.Callback;

import model.PoiInfo;

import stub.BaseStub;

import util.Checks;

public abstract class OnPoiClickListenerStub extends BaseStub {
    public OnPoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The PoiInfo is rebuilt through its own CREATOR before finishRead.
        PoiInfo poiInfo = (PoiInfo) ParcelHelper.readParcelable(parcel, PoiInfo.CREATOR);
        ParcelHelper.finishRead(parcel);
        // This object must be a CameraAdapter at runtime. The handler it reaches is read anew on
        // each call, so a replacement applies to the next click.
        CameraAdapter cameraAdapter = (CameraAdapter) this;
        MapHolder2 mapHolder2 = cameraAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        Checks.checkParameterNotNull("it", poiInfo);
        ((Callback) mapHolder2.mapState.onPoiClick.getValue()).invoke(poiInfo);
        parcel2.writeNoException();
        return true;
    }
}
