package app.camerasetup;

import app.functions.Function2;
import app.suspend.SuspendLambda;
import context.Continuation;
import kotlin.Unit;

/**
 * The view model's scan job while settings are sent: the 120 s connection timeout, which closes
 * the wired setup UI if no terminal BLE event came first.
 */
public final class ScanJobCoroutine extends SuspendLambda implements Function2 {
    public final CameraSetupViewModel viewModel;
    private int label;

    public ScanJobCoroutine(CameraSetupViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanJobCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanJobCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object done = ConnectTimeoutKt.connectTimeout(this.viewModel, this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
