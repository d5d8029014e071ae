/*
 * Coroutine block launched by BleSession.sendGoodbye. It encrypts and writes a goodbye request
 * through the session's BleWriter, then starts reading the reply through the session's
 * BleFrameDecoder. invoke creates a fresh instance and runs the body straight through, so the
 * thread is blocked during every write wait. The session's writer and reader must be set before it
 * runs.
 */
package ble;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.bleRequest.BleByebye;

import hc.p0_2;

import kotlinx.coroutines.CoroutineScope;

public final class ByeCommand extends ek.h_2 implements jk.e_2 {
    public final /* synthetic */ BleSession camera;

    public ByeCommand(BleSession bleSession, ck.e_2 continuation) {
        super(2, continuation);
        this.camera = bleSession;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new ByeCommand(this.camera, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ByeCommand byeCommand = (ByeCommand) create((CoroutineScope) scope, (ck.e_2) continuation);
        kotlin.Unit unit = yj.w_2.a;
        byeCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        String json = new be.n_2().f(new BleByebye());
        BleSession bleSession = this.camera;
        BleWriter bleWriter = bleSession.writer;
        p0_2.o(bleWriter);
        p0_2.o(json);
        bleWriter.writeEncryptedMessage(json);
        BleFrameDecoder bleFrameDecoder = bleSession.reader;
        p0_2.o(bleFrameDecoder);
        bleFrameDecoder.startRead();
        return yj.w_2.a;
    }
}
