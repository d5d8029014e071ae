/*
 * Coroutine block that sends the authentication request to the camera. It reads the session's
 * authorized device, builds an Auth request holding only its device token, and hands the resulting
 * string to the session's BleWriter for the encrypted start, data and end exchange. It then asks
 * the session's BleFrameDecoder to start reading the reply. The session's writer and reader must
 * already be set when it runs.
 */
package ble;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.AuthorizeDevice;
import com.pelvavio.safieviewer.data.model.bleRequest.Auth;
import com.pelvavio.safieviewer.data.model.bleRequest.BleAuth;

import hc.p0_2;

import kotlinx.coroutines.CoroutineScope;

public final class AuthCommand extends ek.h_2 implements jk.e_2 {
    public final /* synthetic */ BleSession camera;

    public AuthCommand(BleSession bleSession, ck.e_2 continuation) {
        super(2, continuation);
        this.camera = bleSession;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new AuthCommand(this.camera, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance bound to the given continuation and runs its body
        // directly. The body has no suspension points, so the whole write blocks this thread, and
        // the call returns Unit.
        AuthCommand authCommand = (AuthCommand) create((CoroutineScope) scope, (ck.e_2) continuation);
        kotlin.Unit unit = yj.w_2.a;
        authCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(result);
        be.n_2 jsonMapper = new be.n_2();
        BleSession bleSession = this.camera;
        AuthorizeDevice authorizeDevice = bleSession.authorizedDevice;
        String device_token = authorizeDevice != null ? authorizeDevice.getDevice_token() : null;
        // With no authorized device, or one without a token, an empty token is sent instead of
        // null.
        if (device_token == null) {
            device_token = "";
        }
        String json = jsonMapper.f(new BleAuth(new Auth(device_token, null, null, null, null, null, null, null, null, null)));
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
