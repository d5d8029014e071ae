/*
 * Coroutine body that ends the wired setup phase: it clears the view model's wiredSetupActive
 * flag, cancels the stored scanJob if there is one, and sets scanJob to null. Clearing the field
 * lets the next ApplyWifiSettingsCoroutine run launch a new scan job, because that coroutine
 * starts one only while scanJob is null.
 */
package app.camerasetup;

import kotlin.Unit;
import context.Continuation;
import app.coroutines.ParentJob;
import app.functions.Function2;
import app.suspend.SuspendLambda;

public final class CancelScanJobCoroutine extends SuspendLambda implements Function2 {
    public final CameraSetupViewModel viewModel;

    public CancelScanJobCoroutine(CameraSetupViewModel viewModel, Continuation cVar) {
        super(2, cVar);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        return new CancelScanJobCoroutine(this.viewModel, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelScanJobCoroutine coroutine = (CancelScanJobCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CameraSetupViewModel viewModel = this.viewModel;
        viewModel.wiredSetupActive = false;
        ParentJob d2Var = viewModel.scanJob;
        if (d2Var != null) {
            d2Var.cancel(null);
        }
        viewModel.scanJob = null;
        return Unit.INSTANCE;
    }
}
