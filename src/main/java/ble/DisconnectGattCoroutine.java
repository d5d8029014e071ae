/*
 * Tears down a BleSession's GATT link as a coroutine body that has no suspension points, and
 * invoke runs it at once on a fresh instance. It uses the gatt field that the connect coroutine
 * set. It disconnects, then closes, then cancels the session's job, in that order. A null gatt
 * skips both GATT calls, but the job is still cancelled.
 */
package ble;

import android.bluetooth.BluetoothGatt;

import com.google.android.gms.internal.measurement.u3_2;

import kotlinx.coroutines.CoroutineScope;



import context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import runtime.Jobs;

import functions.Function2;

import kotlin.Unit;

public final class DisconnectGattCoroutine extends SuspendLambda implements Function2 {
    public final BleSession connection;

    public DisconnectGattCoroutine(BleSession bleSession, Continuation continuation) {
        super(2, continuation);
        this.connection = bleSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisconnectGattCoroutine(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DisconnectGattCoroutine coroutine = (DisconnectGattCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(obj);
        BleSession bleSession = this.connection;
        BluetoothGatt bluetoothGatt = bleSession.gatt;
        // With no gatt, as when connectGatt returned null, disconnect is skipped.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        // The field is read again before close, and close is called after disconnect.
        BluetoothGatt gattToClose = bleSession.gatt;
        if (gattToClose != null) {
            gattToClose.close();
        }
        // Runs whether or not a gatt existed, and passes the session's job to Jobs.cancel with a
        // null cause.
        Jobs.cancel(bleSession.job, null);
        return Unit.INSTANCE;
    }
}
