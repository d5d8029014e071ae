/*
 * Handles the map-loaded binder call by running the action currently stored in the owning map
 * state. The call takes no arguments and returns no value.
 */
package map.callbacks;

import android.os.Parcel;

import app.di.MapHolder2;
import app.maps.delegate.MapLoadedCallback;

import functions.Action;

import stub.BaseStub;

import util.Checks;

public abstract class OnMapLoadedCallbackStub extends BaseStub {
    public OnMapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        MapLoadedCallback mapLoadedCallback = (MapLoadedCallback) this;
        MapHolder2 mapHolder2 = mapLoadedCallback.delegate.owner;
        // The action is fetched at call time rather than captured earlier, so replacing it in the
        // map state changes what runs on the next call.
        Checks.checkParameterNotNull("this$0", mapHolder2);
        ((Action) mapHolder2.mapState.onMapLoaded.getValue()).invoke();
        parcel2.writeNoException();
        return true;
    }
}
