/*
 * Passes an uncaught coroutine error to one of three view models, chosen by which constructor ran.
 * Each constructor fixes selector (0 device registration, 1 PTZ, 2 auth) together with the
 * matching target, and i casts target back by that selector.
 */
package app.main.support;

import android.util.Log;

import androidx.lifecycle.u0_2;

import app.auth.AuthViewModel;
import app.ptz.PtzViewModel;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

import app.coroutines.u_2;

/** Coroutine exception handler that reports the failure to the view model it was created for. */
public final class ErrorHandlerCallback extends ck.a_2 implements u_2 {
    /**
     * Final and only ever set alongside target, so the cast in i always matches the stored object.
     */
    public final int selector;
    public final u0_2 target;

    public ErrorHandlerCallback(AuthViewModel authViewModel) {
        super(n5.j_2.M);
        this.selector = 2;
        this.target = authViewModel;
    }

    public ErrorHandlerCallback(PtzViewModel ptzViewModel) {
        super(n5.j_2.M);
        this.selector = 1;
        this.target = ptzViewModel;
    }

    public ErrorHandlerCallback(DeviceRegistrationViewModel deviceRegistrationViewModel) {
        super(n5.j_2.M);
        this.selector = 0;
        this.target = deviceRegistrationViewModel;
    }

    @Override
    public final void i(kotlin.coroutines.CoroutineContext context, Throwable error) {
        int selector = this.selector;
        u0_2 target = this.target;
        // Only the PTZ branch logs the error. Device registration gets FALSE on its trigger, PTZ
        // gets an InternalServerError result, and auth, reached as default, gets a FALSE Event.
        switch (selector) {
            case 0:
                ((DeviceRegistrationViewModel) target).trigger.k(Boolean.FALSE);
                return;
            case 1:
                Log.w(PtzViewModel.TAG, "error fetch ptz preset", error);
                ((PtzViewModel) target).operationResult.i(PTZOperationResult.InternalServerError.INSTANCE);
                return;
            default:
                ((AuthViewModel) target).statusEvent.i(new Event<>(Boolean.FALSE));
                return;
        }
    }
}
