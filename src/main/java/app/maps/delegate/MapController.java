/*
 * Wraps a MapDelegate binder proxy and turns map calls into binder transactions. Each remote call
 * gets a request parcel from the delegate, sends it with a fixed transaction code, and reads any
 * result from the reply. Any RemoteException is rethrown wrapped in x_2. The UI settings wrapper
 * is fetched once, then cached in a field and reused by later calls. applyUiSettings sends a
 * wrapper's SettingsData back to the delegate.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.x_2;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.HashMap;

import binder.RemoteProxy;
import map.callbacks.MapDelegate;
import map.callbacks.UiSettingsStub;
import checks.Checks;
import parcels.ParcelHelper;
import remote.SettingsData;
import wrappers.SettingsWrapper;

public final class MapController {
    public final MapDelegate delegate;
    public SettingsWrapper uiSettings;

    public MapController(MapDelegate mapDelegate) {
        // Checks the delegate up front, because every method below calls through it.
        Checks.checkNotNull(mapDelegate);
        delegate = mapDelegate;
        new HashMap();
    }

    public final CameraPosition getCameraPosition() {
        try {
            Parcel reply = delegate.transact(delegate.obtainData(), 1);
            // Decodes the reply with CameraPosition.CREATOR, then recycles the parcel before
            // returning the decoded value.
            CameraPosition position = (CameraPosition) ParcelHelper.createFromParcel(reply, CameraPosition.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new x_2(e, 6);
        }
    }

    public final SettingsWrapper getUiSettings() {
        try {
            // Fetched once over the binder and cached afterwards
            if (uiSettings == null) {
                RemoteProxy proxy = delegate;
                Parcel reply = proxy.transact(proxy.obtainData(), 25);
                // If the reply carries a null binder, settingsStub stays null, and a wrapper
                // around null is still built and cached.
                IBinder binder = reply.readStrongBinder();
                UiSettingsStub settingsStub = null;
                if (binder != null) {
                    // A same-process implementation is used directly; any other binder is wrapped
                    // in a new UiSettingsStub proxy.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    if (localInterface instanceof UiSettingsStub) {
                        settingsStub = (UiSettingsStub) localInterface;
                    } else {
                        settingsStub = new UiSettingsStub(binder);
                    }
                }
                reply.recycle();
                uiSettings = new SettingsWrapper(14, settingsStub);
            }

            return uiSettings;
        } catch (RemoteException e) {
            throw new x_2(e, 6);
        }
    }

    /**
     * Casts the wrapper's value to SettingsData, so a wrapper holding another type throws
     * ClassCastException before anything is sent. The data is written into the request as a strong
     * interface and sent through transactVoid.
     */
    public final void applyUiSettings(SettingsWrapper settingsWrapper) {
        try {
            RemoteProxy proxy = delegate;
            SettingsData data = (SettingsData) settingsWrapper.value;
            Parcel request = proxy.obtainData();
            ParcelHelper.writeStrongInterface(request, data);
            proxy.transactVoid(request, 4);
        } catch (RemoteException e) {
            throw new x_2(e, 6);
        }
    }
}
