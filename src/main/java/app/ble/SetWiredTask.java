package app.ble;

import ble.AuthCommand;
import ble.BleSession;

/**
 * Wired setup of a ready camera: sends AUTH with the device token only; the camera's REGISTERED
 * reply then leads to the NETWORK request (no Wi-Fi setting is pending).
 */
public final class SetWiredTask extends ek.h_2 implements jk.e_2 {
    public final BleSession session;

    public SetWiredTask(BleSession session, ck.e_2 continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new SetWiredTask(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetWiredTask) create(scope, (ck.e_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return new AuthCommand(this.session, null).invokeSuspend(result);
    }
}
