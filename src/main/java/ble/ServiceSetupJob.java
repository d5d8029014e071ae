/*
 * Coroutine block that sends a hello message carrying the session's deviceId and the version
 * string "1.0.0". Unlike the other requests, it is written unencrypted: sendStart, the raw message
 * bytes through sendData, then sendEnd. After that, the session's BleFrameDecoder starts reading
 * the reply.
 */
package ble;

import android.util.Log;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.bleRequest.BleHello;
import com.pelvavio.safieviewer.data.model.bleRequest.Hello;

import hc.p0_2;

import java.nio.charset.Charset;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceSetupJob extends ek.h_2 implements jk.e_2 {
    public final /* synthetic */ BleSession camera;

    public ServiceSetupJob(BleSession bleSession, ck.e_2 continuation) {
        super(2, continuation);
        this.camera = bleSession;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new ServiceSetupJob(this.camera, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a new instance bound to the continuation straight through. Nothing in the
        // body suspends, so the writes block this thread, each for up to 30 seconds.
        ServiceSetupJob serviceSetupJob = (ServiceSetupJob) create((CoroutineScope) scope, (ck.e_2) continuation);
        kotlin.Unit unit = yj.w_2.a;
        serviceSetupJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        BleHello bleHello = new BleHello(new Hello(this.camera.deviceId, "1.0.0"));
        be.n_2 jsonMapper = new be.n_2();
        BleSession bleSession = this.camera;
        String json = jsonMapper.f(bleHello);
        BleWriter bleWriter = bleSession.writer;
        p0_2.o(bleWriter);
        p0_2.o(json);
        Log.d("CC2Writer", "writeMessage message=" + json);
        bleWriter.sendStart();
        Charset charset = tk.a_2.a;
        byte[] bytes = json.getBytes(charset);
        p0_2.q("this as java.lang.String).getBytes(charset)", bytes);
        // sendData still adds its four-byte length prefix, but there is no 16-byte header block or
        // padding as in writeEncryptedMessage.
        bleWriter.sendData(bytes);
        bleWriter.sendEnd();
        BleFrameDecoder bleFrameDecoder = bleSession.reader;
        p0_2.o(bleFrameDecoder);
        bleFrameDecoder.startRead();
        return yj.w_2.a;
    }
}
