/*
 * Coroutine block launched by BleSession.startApScan after searchItems has been cleared. It sends
 * an encrypted Wi-Fi access point list request, built from a GetWifiApList created with no
 * arguments, through the session's BleWriter. It then starts reading the reply with the session's
 * BleFrameDecoder. invoke runs a fresh instance to completion without suspending, so its thread is
 * blocked while each write waits.
 */
package ble;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.bleRequest.BleGetWifiApList;
import com.pelvavio.safieviewer.data.model.bleRequest.GetWifiApList;

import hc.p0_2;

import kotlinx.coroutines.CoroutineScope;

public final class GetWifiApListCommand extends ek.h_2 implements jk.e_2 {
    public final /* synthetic */ BleSession camera;

    public GetWifiApListCommand(BleSession bleSession, ck.e_2 continuation) {
        super(2, continuation);
        this.camera = bleSession;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new GetWifiApListCommand(this.camera, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GetWifiApListCommand getWifiApListCommand = (GetWifiApListCommand) create((CoroutineScope) scope, (ck.e_2) continuation);
        kotlin.Unit unit = yj.w_2.a;
        getWifiApListCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        String json = new be.n_2().f(new BleGetWifiApList(new GetWifiApList()));
        BleSession bleSession = this.camera;
        BleWriter bleWriter = bleSession.writer;
        p0_2.o(bleWriter);
        p0_2.o(json);
        // The session's writer and reader must both be set before this runs.
        bleWriter.writeEncryptedMessage(json);
        BleFrameDecoder bleFrameDecoder = bleSession.reader;
        p0_2.o(bleFrameDecoder);
        bleFrameDecoder.startRead();
        return yj.w_2.a;
    }
}
