/*
 * Handles the camera-move-started binder call. It reads an integer reason code, maps it to a
 * CameraMoveReason constant, stores that reason and then raises the moving flag in the owning
 * map's camera state.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.CameraMoveReason;
import app.di.CameraState;
import app.di.MapHolder2;
import app.maps.delegate.MarkerAdapter;

import delegates.ParcelHelper;

import stub.BaseStub;

import util.Checks;

public abstract class OnCameraMoveStartedListenerStub extends BaseStub {
    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The reason code is the call's only argument and is read before finishRead, the order
        // every stub in this package follows.
        int reasonCode = parcel.readInt();
        ParcelHelper.finishRead(parcel);
        MarkerAdapter markerAdapter = (MarkerAdapter) this;
        MapHolder2 mapHolder2 = markerAdapter.delegate.owner;
        Checks.checkParameterNotNull("this$0", mapHolder2);
        CameraState cameraState = mapHolder2.cameraState;
        CameraMoveReason cameraMoveReason = null;
        // Linear search over the enum constants, where the first constant whose code equals the
        // received value wins. For example, a code that no constant carries leaves the result
        // null.
        for (CameraMoveReason cameraMoveReason2 : CameraMoveReason.values()) {
            if (cameraMoveReason2.code == reasonCode) {
                cameraMoveReason = cameraMoveReason2;
                break;
            }
        }
        // Unmatched codes fall back to UNKNOWN, so the stored reason is never null.
        if (cameraMoveReason == null) {
            cameraMoveReason = CameraMoveReason.UNKNOWN;
        }
        cameraState.getClass();
        // The reason is stored before the moving flag is set, so anything reacting to the flag
        // finds this move's reason already in place.
        cameraState.moveReason.setValue(cameraMoveReason);
        mapHolder2.cameraState.isCameraMoving.setValue(Boolean.TRUE);
        parcel2.writeNoException();
        return true;
    }
}
