/*
 * Sends calls for the ICustomTabsService interface through the Binder reference it wraps.
 * newRelationship marshals the given stub behind the interface token, runs transaction 3 and reads
 * back a boolean.
 */
package customtabs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsService
{
    public final IBinder remote;

    public CustomTabsServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean newRelationship(final n.e_2 binder) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongInterface(binder);
            this.remote.transact(3, data, reply, 0);
            // readException rethrows any exception the remote side reported, so the int is read
            // only after a successful call; finally recycles both parcels on every path.
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
