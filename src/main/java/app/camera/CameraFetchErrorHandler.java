/*
 * Logs failed camera-fetch coroutines as warnings under the given tag. Mode 0 uses the plain fetch
 * message, and any other mode uses the interval message.
 */
package app.camera;

import android.util.Log;

import context.a_2;
import kotlin.coroutines.CoroutineContext;
import n5.j_2;
import app.coroutines.u_2;

public final class CameraFetchErrorHandler extends a_2 implements u_2 {
    public final int mode;
    public final String tag;
    /**
     * Receives the coroutine context and the throwable; the context is not used, and the throwable
     * is attached to the log entry.
     */
    @Override // vk.u_2
    public final void i(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        switch (this.mode) {
            case 0:
                Log.w(this.tag, "failed fetch camera ", th);
                return;
            default:
                Log.w(this.tag, "failed fetch camera interval", th);
                return;
        }
    }

    public CameraFetchErrorHandler(String str, int i) {
        super(j_2.M);
        this.tag = str;
        this.mode = i;
    }
}
