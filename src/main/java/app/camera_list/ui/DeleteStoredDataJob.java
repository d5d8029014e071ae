package app.camera_list.ui;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;

import java.util.List;

/**
 * The realtime thumbnail job (startRealtimeUpdates keeps it in realtimeJob). Until it is
 * cancelled it looks at the list once a second: while realtime thumbnails are on, each connected
 * camera without a stream job gets one, whose frames replace the row's thumbnail and publish its
 * index. A list that loads after the job started (as at app start) gets its streams this way.
 */
public final class DeleteStoredDataJob extends ek.h_2 implements jk.e_2 {
    public final CameraListViewModel2 viewModel;

    private kotlinx.coroutines.CoroutineScope scope;

    public DeleteStoredDataJob(CameraListViewModel2 cameraListViewModel2, ck.e_2 continuation) {
        super(2, continuation);
        this.viewModel = cameraListViewModel2;
    }

    @Override
    public final ck.e_2 create(Object obj, ck.e_2 continuation) {
        DeleteStoredDataJob job = new DeleteStoredDataJob(this.viewModel, continuation);
        job.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteStoredDataJob) create(obj, (ck.e_2) obj2)).invokeSuspend(yj.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u3_2.f0(obj);
        CameraListViewModel2 viewModel = this.viewModel;
        do {
            List<CameraThumbnailEntity> list = viewModel.cameraListLiveData.d();
            if (list != null && viewModel.commonPreference.getIsUpdateThumbnailRealtime()) {
                for (int i = 0; i < list.size(); i++) {
                    final int index = i;
                    final CameraThumbnailEntity entity = list.get(i);
                    if (entity.getLoadRealTimeThumbnailJob() != null || com.pelvavio.safieviewer.data.model.DeviceStatusKt.viewStatus(entity.getDevice()) != com.pelvavio.safieviewer.data.model.DeviceViewStatus.CONNECTED) {
                        continue;
                    }
                    entity.setLoadRealTimeThumbnailJob(ei.c0_2.I(this.scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (child, childContinuation) ->
                            viewModel.fetchRealtimeThumbnailUseCase.execute(entity.getDevice().getDeviceId(), (functions.Function1) bitmap -> {
                                entity.setBitmap((android.graphics.Bitmap) bitmap);
                                viewModel.realtimeLiveData.k(index);
                                return kotlin.Unit.INSTANCE;
                            }, context.Continuation.Of.of(childContinuation)), 3));
                }
            }
        } while (kotlinx.coroutines.DelayKt.delay(1000L, this) != suspended);
        return suspended;
    }
}
