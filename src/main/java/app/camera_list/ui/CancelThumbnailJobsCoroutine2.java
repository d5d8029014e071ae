/*
 * Restarts realtime thumbnail work for one view model, as a coroutine body that finishes without
 * suspending. It cancels the view model's realtime job and clears the reference. It then calls
 * cancelAll on the realtime thumbnail use case, and cancels and clears each listed camera's own
 * thumbnail job before calling startRealtimeUpdates. create builds a fresh instance tied to the
 * given continuation, and invoke runs that instance at once with Unit as the resume value.
 */
package app.camera_list.ui;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;

import java.util.List;

public final class CancelThumbnailJobsCoroutine2 extends ek.h_2 implements jk.e_2 {
  public final CameraListViewModel2 viewModel;

  @Override
  public final ck.e_2 create(Object obj, ck.e_2 continuation) {
    return new CancelThumbnailJobsCoroutine2(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CancelThumbnailJobsCoroutine2) create((vk.w_2) obj, (ck.e_2) obj2)).invokeSuspend(yj.w_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    u3_2.f0(obj);
    CameraListViewModel2 cameraListViewModel = this.viewModel;
    vk.u0_2 realtimeJob = cameraListViewModel.realtimeJob;
    if (realtimeJob != null) {
      realtimeJob.c(null);
    }
    cameraListViewModel.realtimeJob = null;
    cameraListViewModel.fetchRealtimeThumbnailUseCase.cancelAll();
    // The current value of the camera list LiveData supplies the per-camera jobs.
    List<CameraThumbnailEntity> list = (List) cameraListViewModel.cameraListLiveData.d();
    // With no list value the coroutine ends here and startRealtimeUpdates is not called.
    if (list == null) {
      return yj.w_2.a;
    }
    for (CameraThumbnailEntity cameraThumbnailEntity : list) {
      vk.u0_2 loadRealTimeThumbnailJob = cameraThumbnailEntity.getLoadRealTimeThumbnailJob();
      if (loadRealTimeThumbnailJob != null) {
        loadRealTimeThumbnailJob.c(null);
      }
      // Each entity's job field is cleared even when it held no job.
      cameraThumbnailEntity.setLoadRealTimeThumbnailJob(null);
    }
    // Updates restart only after every job recorded on the listed entities has been cancelled.
    cameraListViewModel.startRealtimeUpdates();
    return yj.w_2.a;
  }

  public CancelThumbnailJobsCoroutine2(CameraListViewModel2 cameraListViewModel, ck.e_2 continuation) {
    super(2, continuation);
    this.viewModel = cameraListViewModel;
  }
}
