/*
 * Handles the street-view-panorama-ready binder call. It converts the received binder into a
 * StreetViewPanoramaDelegate and constructs a StreetViewHolder around it.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import delegates.ParcelHelper;

import streetview.StreetViewHolder;

import stub.BaseStub;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends BaseStub {
    public OnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 1);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 returns false and leaves the reply unwritten.
        if (i != 1) {
            return false;
        }
        // A null binder leaves the delegate null and the holder is still built with it. When the
        // binder belongs to this process, queryLocalInterface supplies the existing
        // StreetViewPanoramaDelegate. Otherwise a new one wraps the binder.
        IBinder readStrongBinder = parcel.readStrongBinder();
        StreetViewPanoramaDelegate streetViewPanoramaDelegate = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaDelegate) {
                streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) queryLocalInterface;
            } else {
                streetViewPanoramaDelegate = new StreetViewPanoramaDelegate(readStrongBinder);
            }
        }
        ParcelHelper.finishRead(parcel);
        new StreetViewHolder(streetViewPanoramaDelegate);
        throw null;
    }
}
