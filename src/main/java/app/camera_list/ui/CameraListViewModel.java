package app.camera_list.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.u3_2;

import app.di3.DeviceTagRepository;
import hc.i0_2;

/**
 * Camera list state: paging starts at page 0 with no load running.
 */
public final class CameraListViewModel extends ViewModel implements TagListener {
    public final MutableLiveData cameraListLiveData;
    public final DeviceTagRepository repository;
    public final al.d_2 viewModelScope;
    public boolean isLoading = false;
    public boolean hasMore;
    public int pageIndex = 0;
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData eventLiveData = new MutableLiveData();
    public final MutableLiveData resultLiveData = new MutableLiveData();

    public CameraListViewModel(DeviceTagRepository cameraRepository) {
        this.repository = cameraRepository;
        this.viewModelScope = i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
        this.cameraListLiveData = new MutableLiveData();
    }

    /**
     * The framework calls this once when the ViewModel is discarded; viewModelScope is built per
     * instance and handed back here.
     */
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        i0_2.w(this.viewModelScope, null);
    }

    /**
     * Loads the first page of the tags from page 0; nothing starts while a load runs.
     */
    public final void loadFirstPage() {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.pageIndex = 0;
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> LoadFirstPageContinuationKt.loadFirstPage(this, continuation), 3);
    }
}
