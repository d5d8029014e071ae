/*
 * Handles the two indoor-state binder codes; any other code returns false and writes nothing. Code
 * 1 has no arguments and only reads the indoor state listener held in the owning map state. Code 2
 * first reads a building binder, converts it into an IIndoorBuildingDelegate and checks it under
 * the name delegate, then reads the same listener. Both codes finish with a no-exception reply.
 */
package map.callbacks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.di.DefaultIndoorStateListener;
import app.di.IndoorStateChangeListener;
import app.maps.delegate.IndoorStateCallback;

import delegates.IIndoorBuildingDelegate;
import delegates.IndoorBuildingDelegateProxy;
import delegates.ParcelHelper;

import stub.BaseStub;

import support.Guards;

public abstract class OnIndoorStateChangeListenerStub extends BaseStub {
    public OnIndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener", 1);
    }

    @Override
    public final boolean onTransact(int version, Parcel source, Parcel reply) {
        // The version parameter is the transaction code, so it selects the branch.
        switch (version) {
            case 1:
                ((IndoorStateChangeListener) ((IndoorStateCallback) this).delegate.owner.mapState.indoorStateListener.getValue()).getClass();
                break;
            case 2:
                // A null binder keeps the delegate null. Otherwise the same-process object is used
                // when available, or an IndoorBuildingDelegateProxy is built around the binder.
                IBinder binder = source.readStrongBinder();
                IIndoorBuildingDelegate delegate = null;
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    delegate = iInterface instanceof IIndoorBuildingDelegate ?
                            (IIndoorBuildingDelegate) iInterface : new IndoorBuildingDelegateProxy(binder);
                }
                ParcelHelper.finishRead(source);
                IndoorStateCallback callback = (IndoorStateCallback) this;
                Guards.checkNotNullNamed(delegate, "delegate");
                callback.delegate.getClass();
                ((DefaultIndoorStateListener) callback.delegate.owner.mapState.indoorStateListener.getValue()).getClass();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
