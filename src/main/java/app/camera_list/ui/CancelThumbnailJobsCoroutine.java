/*
 * Coroutine body that walks a list of CameraThumbnailEntity objects. For each entity it calls
 * c(null) on the real-time thumbnail job, if one is set, and then clears that job. create reuses
 * the same list in a fresh instance, and invoke runs it at once.
 */
package app.camera_list.ui;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;

import java.util.Iterator;
import java.util.List;

public final class CancelThumbnailJobsCoroutine extends ek.h_2 implements jk.e_2 {
    public final List operator;

    public CancelThumbnailJobsCoroutine(List list, ck.e_2 continuation) {
        super(2, continuation);
        this.operator = list;
    }

    @Override
    public final ck.e_2 create(Object obj, ck.e_2 continuation) {
        return new CancelThumbnailJobsCoroutine(this.operator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelThumbnailJobsCoroutine) create((vk.w_2) obj, (ck.e_2) obj2)).invokeSuspend(yj.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(obj);
        Iterator it = this.operator.iterator();
        while (it.hasNext()) {
            CameraThumbnailEntity cameraThumbnailEntity = (CameraThumbnailEntity) it.next();
            vk.u0_2 loadRealTimeThumbnailJob = cameraThumbnailEntity.getLoadRealTimeThumbnailJob();
            if (loadRealTimeThumbnailJob != null) {
                loadRealTimeThumbnailJob.c(null);
            }
            // The job is cleared even when it was already null, so after the loop no entity in the
            // list holds one; an empty list does nothing.
            cameraThumbnailEntity.setLoadRealTimeThumbnailJob(null);
        }
        return yj.w_2.a;
    }
}
