/*
 * Handles the camera-move binder call by copying the map's current camera position into the shared
 * camera state. The call carries no arguments, so nothing is read from the incoming parcel.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.CameraState;
import app.di.MapHolder2;
import app.maps.delegate.GroundOverlayAdapter;

import com.google.android.gms.maps.model.CameraPosition;

import stub.BaseStub;

import util.Checks;

public abstract class OnCameraMoveListenerStub extends BaseStub {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // Reaching the owner requires this object to be a GroundOverlayAdapter at runtime, or the
        // cast throws.
        GroundOverlayAdapter groundOverlayAdapter = (GroundOverlayAdapter) this;
        MapHolder2 mapHolder2 = groundOverlayAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        CameraState cameraState = mapHolder2.cameraState;
        // The position is read back from the map object itself at the moment of the event, not
        // taken from the parcel.
        CameraPosition cameraPosition = mapHolder2.map.getCameraPosition();
        Checks.checkExpressionNotNull("map.cameraPosition", cameraPosition);
        cameraState.position.setValue(cameraPosition);
        // The reply holds only the no-exception marker and no return value.
        parcel2.writeNoException();
        return true;
    }
}
