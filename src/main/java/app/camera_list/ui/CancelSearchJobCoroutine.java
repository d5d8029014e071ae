/*
 * Coroutine body that clears a CameraListViewModel2's realtimeJob: it calls c(null) on any stored
 * job, then sets the field to null. create builds a fresh instance for the same view model, and
 * invoke runs that instance's body at once.
 */
package app.camera_list.ui;

import com.google.android.gms.internal.measurement.u3_2;

public final class CancelSearchJobCoroutine extends ek.h_2 implements jk.e_2 {
    public final CameraListViewModel2 viewModel;

    public CancelSearchJobCoroutine(CameraListViewModel2 cameraListViewModel2, ck.e_2 continuation) {
        super(2, continuation);
        this.viewModel = cameraListViewModel2;
    }

    @Override
    public final ck.e_2 create(Object obj, ck.e_2 continuation) {
        return new CancelSearchJobCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelSearchJobCoroutine) create((vk.w_2) obj, (ck.e_2) obj2)).invokeSuspend(yj.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(obj);
        CameraListViewModel2 cameraListViewModel2 = this.viewModel;
        // A null realtimeJob skips the call, so a second run finds nothing to act on.
        vk.u0_2 parentJob = cameraListViewModel2.realtimeJob;
        if (parentJob != null) {
            parentJob.c(null);
        }
        cameraListViewModel2.realtimeJob = null;
        return yj.w_2.a;
    }
}
