/*
 * Coroutine body that cancels the view model's resetJob, if there is one, and then sets the field
 * to null so the view model no longer refers to it. invoke builds a fresh instance, runs the body
 * once and always returns Unit, whatever invokeSuspend returns.
 * CameraSetupViewModel.resetBluetooth launches it on the view model scope.
 */
package app.camerasetup;

import kotlin.Unit;
import context.Continuation;
import app.coroutines.ParentJob;
import app.functions.Function2;
import app.suspend.SuspendLambda;

public final class CancelResetJobCoroutine extends SuspendLambda implements Function2 {
    public final CameraSetupViewModel viewModel;

    public CancelResetJobCoroutine(CameraSetupViewModel viewModel, Continuation cVar) {
        super(2, cVar);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        return new CancelResetJobCoroutine(this.viewModel, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelResetJobCoroutine coroutine = (CancelResetJobCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CameraSetupViewModel viewModel = this.viewModel;
        ParentJob d2Var = viewModel.resetJob;
        if (d2Var != null) {
            d2Var.cancel(null);
        }
        viewModel.resetJob = null;
        return Unit.INSTANCE;
    }
}
