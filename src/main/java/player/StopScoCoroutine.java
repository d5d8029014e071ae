/*
 * Coroutine body that undoes StartScoCoroutine's routing: it resets AudioManager to mode 0
 * (MODE_NORMAL) and stops Bluetooth SCO, leaving the speakerphone setting as it was. invoke builds
 * a fresh instance through create and runs invokeSuspend immediately, returning Unit, since the
 * body never suspends.
 */
package player;

import com.google.android.gms.internal.measurement.u3_2;

import context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ek.SuspendLambda;

import jk.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class StopScoCoroutine extends SuspendLambda implements Function2 {
    public final BluetoothScoController controller;

    public StopScoCoroutine(BluetoothScoController bluetoothScoController, Continuation continuation) {
        super(2, continuation);
        this.controller = bluetoothScoController;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // As in StartScoCoroutine, only the controller and the completion carry into the new
        // instance.
        return new StopScoCoroutine(this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StopScoCoroutine coroutine = (StopScoCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        BluetoothScoController controller = this.controller;
        controller.audioManager.setMode(0);
        controller.audioManager.stopBluetoothSco();
        return Unit.INSTANCE;
    }
}
