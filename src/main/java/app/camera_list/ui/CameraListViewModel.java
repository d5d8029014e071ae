/*
 * Holds the camera list's paging state and value holders for the list, errors, loading, events and
 * results, and loads tag pages through DeviceTagRepository in a scope built in the constructor.
 * loadFirstPage is the entry point: it raises isLoading, rewinds pageIndex and starts
 * LoadFirstPageContinuationKt.loadFirstPage with this view model.
 */
package app.camera_list.ui;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.u3_2;

import app.di3.DeviceTagRepository;
import hc.i0_2;

public final class CameraListViewModel extends ViewModel implements TagListener {
    public final d0_2 cameraListLiveData;
    public final DeviceTagRepository repository;
    public final al.d_2 viewModelScope;
    public boolean isLoading = false;
    public boolean hasMore;
    public int pageIndex = 0;
    public final d0_2 errorLiveData = new d0_2();
    public final d0_2 loadingLiveData = new d0_2();
    public final d0_2 eventLiveData = new d0_2();
    public final d0_2 resultLiveData = new d0_2();

    public CameraListViewModel(DeviceTagRepository cameraRepository) {
        this.repository = cameraRepository;
        this.viewModelScope = i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
        this.cameraListLiveData = new d0_2();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // The scope is passed to i0_2.w with null, the same call CameraFilterViewModel makes when
        // cleared.
        i0_2.w(this.viewModelScope, null);
    }

    /**
     * Loads the first page of the tags from page 0; nothing starts while a load runs.
     */
    public final void loadFirstPage() {
        if (this.isLoading) {
            return;
        }
        // isLoading is raised before the coroutine launches, so a second call that arrives before
        // it finishes returns at once.
        this.isLoading = true;
        this.pageIndex = 0;
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> LoadFirstPageContinuationKt.loadFirstPage(this, continuation), 3);
    }
}
