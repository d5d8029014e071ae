/*
 * Coroutine job that asks the camera for its current Wi-Fi setting. It serializes a
 * BleGetWifiSetting request wrapping an empty WifiSetting to JSON, sends it encrypted through the
 * session's writer, then calls startRead on the session's decoder. BleGattCallback launches it
 * after a REGISTERED reply while wifiSettingPending is set, and handles the WIFISETTING answer.
 */
package ble;

import hc.p0_2;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.u3_2;

import com.pelvavio.safieviewer.data.model.bleRequest.BleGetWifiSetting;
import com.pelvavio.safieviewer.data.model.bleRequest.WifiSetting;

import be.n_2;

public final class WifiSettingRequestJob extends ek.h_2 implements jk.e_2 {
    public final BleSession session;

    public WifiSettingRequestJob(BleSession bleSession, ck.e_2 continuation) {
        super(2, continuation);
        this.session = bleSession;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new WifiSettingRequestJob(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WifiSettingRequestJob) create((CoroutineScope) scope, (ck.e_2) continuation)).invokeSuspend(yj.w_2.a);
    }

    /**
     * The writer and decoder come from onServicesDiscovered, so this body needs service discovery
     * to have completed; the message is written before reading starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        String json = new n_2().f(new BleGetWifiSetting(new WifiSetting()));
        BleSession bleSession = this.session;
        BleWriter writer = bleSession.writer;
        p0_2.o(writer);
        p0_2.o(json);
        writer.writeEncryptedMessage(json);
        BleFrameDecoder sessionController = bleSession.reader;
        p0_2.o(sessionController);
        sessionController.startRead();
        return yj.w_2.a;
    }
}
