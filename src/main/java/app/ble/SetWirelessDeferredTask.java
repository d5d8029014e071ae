package app.ble;

import ble.BleSession;

/**
 * Wireless setup of a camera that is not ready yet: waits until the server has authorized it (its
 * device token is known), then runs SetWirelessTask on the camera's scope.
 */
public final class SetWirelessDeferredTask extends ek.h_2 implements jk.e_2 {
    public final BleSession session;
    public final boolean extended;

    public SetWirelessDeferredTask(BleSession session, boolean extended, ck.e_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.extended = extended;
    }

    @Override
    public final ck.e_2 create(Object value, ck.e_2 continuation) {
        return new SetWirelessDeferredTask(this.session, this.extended, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetWirelessDeferredTask) create(scope, (ck.e_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        while (this.session.authorizedDevice == null) {
            Object waited = kotlinx.coroutines.DelayKt.delay(100L, (kotlin.coroutines.Continuation) this);
            if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        ei.c0_2.I(this.session.ioScope, null, 0, new SetWirelessTask(this.session, this.extended, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
