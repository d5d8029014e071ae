/*
 * Holds the camera filter screen's search state and starts device searches in a coroutine scope
 * built in the constructor. The saved word, the connection filter and the word history are read
 * from preferences once, at construction. search combines the caller's word and filter with the
 * tag names saved in preferences. It then either re-posts the cached result or calls c(null) on
 * the previous job and starts a new search coroutine.
 */
package app.camera_list.ui;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.domain.model.ProgressiveList;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import app.support.DeviceConnectionFilter;
import hc.i0_2;
import hc.p0_2;

public final class CameraFilterViewModel extends ViewModel {
    /**
     * search compares a new query against these three fields to decide whether it can re-post the
     * value already held in searchResultLiveData.
     */
    public String searchWord;
    public Set searchTags;
    public DeviceConnectionFilter searchConnection;
    public final CommonPreference commonPreference;
    public vk.k1_2 searchJob;
    public final al.d_2 viewModelScope;
    public final d0_2 deviceListLiveData;
    public final d0_2 searchResultLiveData;
    public final d0_2 historyLiveData;
    /**
     * savedSearchWord and savedConnection start from preferences; CameraFilterRadioListener
     * overwrites savedConnection when the filter changes.
     */
    public String savedSearchWord;
    public final FetchDeviceListUseCase useCase;
    public DeviceConnectionFilter savedConnection;
    public ArrayList searchWordHistory;

    public CameraFilterViewModel(FetchDeviceListUseCase fetchDeviceListUseCase, CommonPreference commonPreference) {
        this.useCase = fetchDeviceListUseCase;
        this.commonPreference = commonPreference;
        this.viewModelScope = i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
        this.deviceListLiveData = new d0_2();
        this.searchResultLiveData = new d0_2();
        this.savedSearchWord = commonPreference.getDeviceSearchWord();
        this.savedConnection = commonPreference.getDeviceSearchConnection();
        this.searchWordHistory = zj.o_2.A1((Collection) commonPreference.getSearchWordsHistory());
        this.historyLiveData = new d0_2();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        i0_2.w(this.viewModelScope, null);
    }

    /**
     * synchronized, so two callers cannot both read and replace searchJob at the same time.
     */
    public final synchronized void search(String str, DeviceConnectionFilter deviceConnectionFilter) {
        Set set;
        p0_2.r("searchWord", str);
        p0_2.r("connection", deviceConnectionFilter);
        vk.u0_2 jobState = this.searchJob;
        if (jobState != null) {
            jobState.c(null);
        }
        Iterable<TagData> deviceSearchTags = this.commonPreference.getDeviceSearchTags();
        // A null tag list from preferences yields a null set rather than an empty one.
        if (deviceSearchTags != null) {
            ArrayList arrayList = new ArrayList(tk.f_2.b1(deviceSearchTags, 10));
            for (TagData tagData : deviceSearchTags) {
                arrayList.add(tagData.getName());
            }
            set = zj.o_2.D1(arrayList);
        } else {
            set = null;
        }
        // Same query as the last one: re-publish the cached result instead of fetching again
        if (p0_2.j(str, this.searchWord) && p0_2.j(set, this.searchTags) && deviceConnectionFilter == this.searchConnection) {
            ProgressiveList progressiveList = (ProgressiveList) this.searchResultLiveData.getValue();
            if (progressiveList != null) {
                this.searchResultLiveData.postValue(progressiveList);
                return;
            }
        }
        // The new job is stored so the next call can reach it; searchDevices receives the word,
        // this view model, the tag set and the filter.
        this.searchJob = ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> SearchDevicesContinuationKt.searchDevices(str, this, set, deviceConnectionFilter, continuation), 3);
    }
}
