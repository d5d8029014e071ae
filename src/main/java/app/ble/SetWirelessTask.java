package app.ble;

import ble.BleSession;
import ble.SendAuthRequest;

/**
 * Wireless setup of a ready camera: sends AUTH with the Wi-Fi settings (security and stealth too
 * when extended); the camera's REGISTERED reply then leads to the Wi-Fi setting polls.
 */
public final class SetWirelessTask extends ek.h_2 implements jk.e_2 {
    public final BleSession session;
    public final boolean extended;
    private int label;

    public SetWirelessTask(BleSession session, boolean extended, ck.e_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.extended = extended;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new SetWirelessTask(this.session, this.extended, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetWirelessTask) create(scope, (ck.e_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object sent = new SendAuthRequest(this.session, this.extended).invoke((kotlin.coroutines.Continuation) this);
            if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
