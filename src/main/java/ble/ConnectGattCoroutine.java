/*
 * Opens a GATT connection for a BleSession as a coroutine body that has no suspension points.
 * invoke builds a fresh instance for the given continuation and runs invokeSuspend at once. The
 * gatt it gets back is stored on the shared session, where the disconnect coroutine later reads
 * it.
 */
package ble;

import android.bluetooth.BluetoothGatt;

import com.google.android.gms.internal.measurement.u3_2;

import kotlinx.coroutines.CoroutineScope;

import context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

public final class ConnectGattCoroutine extends SuspendLambda implements Function2 {
    public final BleSession connection;

    public ConnectGattCoroutine(BleSession bleSession, Continuation continuation) {
        super(2, continuation);
        this.connection = bleSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectGattCoroutine(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConnectGattCoroutine coroutine = (ConnectGattCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is run directly with Unit, and its result is ignored; Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(obj);
        BleSession bleSession = this.connection;
        // Connects with autoConnect false over transport 2, which is BluetoothDevice.TRANSPORT_LE,
        // using the session's service as context and its callback for events.
        bleSession.gatt = bleSession.scanResult.getDevice().connectGatt(bleSession.bleService, false, bleSession.callback, 2);
        BluetoothGatt bluetoothGatt = bleSession.gatt;
        // If connectGatt returned null, connect is skipped and the session's gatt stays null.
        if (bluetoothGatt != null) {
            bluetoothGatt.connect();
        }
        return Unit.INSTANCE;
    }
}
