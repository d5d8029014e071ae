/*
 * Receives incoming Binder calls for the ICustomTabsCallback interface and turns each supported
 * transaction code into a task posted through the callback's field b. onTransact checks the
 * interface token for ordinary call codes and answers the descriptor query. It then reads each
 * code's arguments from the parcel in a fixed order and builds a matching task object. Every case
 * except 7 casts this to n.e_2, so a concrete subclass must be an n.e_2, and each such case posts
 * only when that object's field c is not null.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.j_2;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback
{
    public CustomTabsCallbackStub()
    {
        // Registers this object under the descriptor string, so a caller in the same process
        // asking the Binder for that interface gets this object directly, without marshalling.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes 1 through 16777215 are the range Binder reserves for user calls. For those the
        // parcel must start with the matching interface token, or enforceInterface throws
        // SecurityException before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        }
        // interface descriptor request
        if (code == 1598968902) {
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
        Bundle bundle = null;
        switch (code) {
            default: {
                // Codes with no case here go to Binder's own onTransact, and its result is
                // returned.
                return super.onTransact(code, data, reply, flags);
            }
            case 8: {
                // Arguments must be read in the exact order the caller wrote them (two ints, then
                // a Bundle); any other order would misalign every later read.
                final int first = data.readInt();
                final int second = data.readInt();
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                final n.e_2 callback = (n.e_2)this;
                // A null c breaks out of the switch instead of posting; cases 6, 3 and 2 do the
                // same.
                if (callback.c == null) {
                    break;
                }
                callback.b.post(new n.d_2(callback, first, second, bundle));
                return true;
            }
            case 7: {
                // Case 7 reads and drops its string and Bundle and never touches the callback. It
                // always replies with no exception followed by the int 0.
                data.readString();
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 6: {
                final int value = data.readInt();
                final Uri uri = (Uri) com.bumptech.glide.d_2.e(data, Uri.CREATOR);
                // The boolean travels as an int, and any nonzero value reads as true.
                final boolean flag = data.readInt() != 0;
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                final n.e_2 callback = (n.e_2)this;
                if (callback.c == null) {
                    break;
                }
                callback.b.post(new n.c_2(callback, value, uri, flag, bundle));
                return true;
            }
            case 5: {
                final String string = data.readString();
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                final n.e_2 callback = (n.e_2)this;
                // Cases 5 and 4 write the no-exception header to reply whether or not the task is
                // posted, unlike the cases that break out on a null c.
                if (callback.c != null) {
                    callback.b.post(new n.b_2(callback, string, bundle, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                final n.e_2 callback = (n.e_2)this;
                if (callback.c != null) {
                    callback.b.post(new j_2(callback, 1, bundle));
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                final String string = data.readString();
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                final n.e_2 callback = (n.e_2)this;
                if (callback.c == null) {
                    break;
                }
                // Builds the same n.b_2 shape as case 5, but with the last argument 0 where case 5
                // passes 1.
                callback.b.post(new n.b_2(callback, string, bundle, 0));
                return true;
            }
            case 2: {
                final int value = data.readInt();
                bundle = (Bundle) com.bumptech.glide.d_2.e(data, Bundle.CREATOR);
                final n.e_2 callback = (n.e_2)this;
                if (callback.c == null) {
                    break;
                }
                callback.b.post(new b.d_2(callback, value, bundle, 3));
                return true;
            }
        }
        // Reached only through a break from a case whose c was null; the method returns true with
        // nothing written to reply.
        return true;
    }
}
