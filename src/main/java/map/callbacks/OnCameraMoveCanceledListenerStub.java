/*
 * Handles the camera-move-canceled binder call by clearing the moving flag in the owning map's
 * camera state.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.TileAdapter;

import stub.BaseStub;

import util.Checks;

public abstract class OnCameraMoveCanceledListenerStub extends BaseStub {
    public OnCameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // This cast only succeeds when the runtime object is a TileAdapter; any other subclass
        // would throw ClassCastException here.
        TileAdapter tileAdapter = (TileAdapter) this;
        MapHolder2 mapHolder2 = tileAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        // Only the moving flag changes here, so the last stored position and move reason stay as
        // they were.
        mapHolder2.cameraState.isCameraMoving.setValue(Boolean.FALSE);
        parcel2.writeNoException();
        return true;
    }
}
