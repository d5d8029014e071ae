package app.camera_list.ui;

import app.api.UserApi;
import app.di3.AppSettingsRepository;
import app.support.CameraListSortMode;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.domain.usecase.ChangeDeviceOrderUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchRealtimeThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase;

import g6.w1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera list state. Everything launched in viewModelScope stops when c() cancels that
 * scope.
 */
public final class CameraListViewModel2 extends androidx.lifecycle.u0_2 implements ClickListenerBase, BleWriter, CameraListListener {

    public final AppSettingsRepository deviceRepository;
    public final ChangeDeviceOrderUseCase changeDeviceOrderUseCase;
    public final FetchDeviceListUseCase fetchDeviceListUseCase;
    public final FetchDeviceThumbnailUseCase fetchDeviceThumbnailUseCase;
    public final FetchRealtimeThumbnailUseCase fetchRealtimeThumbnailUseCase;
    public final FetchDeviceUseCase fetchDeviceUseCase;
    public final CommonPreference commonPreference;
    public final UserApi tokenStore;
    public final RefreshTokenUseCase refreshTokenUseCase;

    public final al.d_2 viewModelScope = hc.i0_2.d(
            u3_2.P(fi.k_2.a(), vk.e0_2.b)
    );

    /**
     * Starts as false, so sorting is off until something sets it.
     */
    public final androidx.lifecycle.d0_2 isSortingEnabled;

    public yj.n_2 sortDeviceFilter = new yj.n_2("", "", "");

    public CameraListSortMode sortMode;

    public boolean isAllLoaded;

    public boolean isLoadingMore;

    public boolean isOrderUpdating;

    public boolean needsReload;

    public final androidx.lifecycle.d0_2 deviceOrderLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 errorLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 itemSelectedEvent = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 loadingMoreLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 eventLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 resultLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2<List<CameraThumbnailEntity>> cameraListLiveData = new androidx.lifecycle.d0_2<>();

    public final androidx.lifecycle.d0_2 sortSelectedEvent = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 thumbnailLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 realtimeLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 sortResultLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 refreshLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 emptyLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 messageLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 visibilityLiveData = new androidx.lifecycle.d0_2();

    /**
     * -1 in both indices means no visible range has been recorded yet.
     */
    public int firstVisibleIndex = -1;

    public int lastVisibleIndex = -1;

    public boolean isFirstLoad = true;

    public final androidx.lifecycle.d0_2 isRefreshing = new androidx.lifecycle.d0_2();

    public int pageIndex;

    /**
     * An empty string means no device has been selected.
     */
    public String selectedDeviceId = "";

    public final ArrayList pendingItems = new ArrayList();

    public vk.u0_2 realtimeJob;

    /**
     * Paging of the list: the offset the next page starts at, and whether the server has more.
     */
    public int nextIndex;

    public boolean hasNextPage;

    /**
     * True while a first page or a further page is being loaded.
     */
    public boolean isLoading;

    /**
     * The connected count and the total of the last first page, of the whole or the narrowed list, as an Event of a Pair.
     */
    public final androidx.lifecycle.d0_2 totalCountLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 errorEvent = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 tokenExpired = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2 invalidClientIp = new androidx.lifecycle.d0_2();

    /**
     * The devices fetched for a link or notification, as an Event, to be opened.
     */
    public final androidx.lifecycle.d0_2 deviceLiveData = new androidx.lifecycle.d0_2();

    /**
     * An Event of a Boolean from the sort sheet (ClickDispatcher kind 17): the list enters the
     * order-editing mode, reloaded first when the Boolean is true.
     */
    public final androidx.lifecycle.d0_2 sortChangedLiveData = new androidx.lifecycle.d0_2();

    /**
     * An Event posted when the tag sheet has stored the search tags (app.share3.ClickDispatcher
     * kind 16).
     */
    public final androidx.lifecycle.d0_2 onSearchTagChanged = new androidx.lifecycle.d0_2();

    /**
     * From a camera row's tag (ClickDispatcher kinds 19 and 20): an Event when the stored search
     * tags changed, the positions of the rows whose tag check changed, and an Event when the
     * 30-tag limit kept a tag out.
     */
    public final androidx.lifecycle.d0_2 tagEventLiveData = new androidx.lifecycle.d0_2();

    public final androidx.lifecycle.d0_2<List<Integer>> checkedPositionsLiveData = new androidx.lifecycle.d0_2<>();

    public final androidx.lifecycle.d0_2 tagLimitLiveData = new androidx.lifecycle.d0_2();

    /**
     * An Event posted when a token check has finished.
     */
    public final androidx.lifecycle.d0_2 tokenRefreshLiveData = new androidx.lifecycle.d0_2();

    /**
     * False until the screen has loaded the list once after it started or left sort mode.
     */
    public boolean refreshedInitially;

    /**
     * An Event of the Device of a tapped row, to be opened.
     */
    public final androidx.lifecycle.d0_2 openDeviceEvent = new androidx.lifecycle.d0_2();

    /**
     * True until the first list load after start has opened the device the arguments name.
     */
    public boolean openDeviceOnLoad = true;

    /**
     * True while the list is in the order-editing mode, the only time rows can be dragged.
     */
    public boolean isEditing;

    /**
     * The list's RecyclerView scroll state; 0 is SCROLL_STATE_IDLE.
     */
    public int scrollState;

    public CameraListViewModel2(AppSettingsRepository deviceRepository, ChangeDeviceOrderUseCase changeDeviceOrderUseCase, FetchDeviceListUseCase fetchDeviceListUseCase, FetchDeviceThumbnailUseCase fetchDeviceThumbnailUseCase, FetchRealtimeThumbnailUseCase fetchRealtimeThumbnailUseCase, FetchDeviceUseCase fetchDeviceUseCase, CommonPreference commonPreference, UserApi tokenStore, RefreshTokenUseCase refreshTokenUseCase) {
        this.deviceRepository = deviceRepository;
        this.changeDeviceOrderUseCase = changeDeviceOrderUseCase;
        this.fetchDeviceListUseCase = fetchDeviceListUseCase;
        this.fetchDeviceThumbnailUseCase = fetchDeviceThumbnailUseCase;
        this.fetchRealtimeThumbnailUseCase = fetchRealtimeThumbnailUseCase;
        this.fetchDeviceUseCase = fetchDeviceUseCase;
        this.commonPreference = commonPreference;
        this.tokenStore = tokenStore;
        this.refreshTokenUseCase = refreshTokenUseCase;
        androidx.lifecycle.d0_2 sortingEnabled = new androidx.lifecycle.d0_2();
        sortingEnabled.i(Boolean.FALSE);
        this.isSortingEnabled = sortingEnabled;
        // The sort mode is read from preferences only once, here. Later writes to the preference
        // do not change this field.
        this.sortMode = commonPreference.getCameraListSortMode();
    }

    /**
     * Cancels the scope so that no coroutine outlives the view model.
     */
    @Override
    public final void c() {
        // 清除时结束注册的协程
        hc.i0_2.w(this.viewModelScope, null);
    }

    /**
     * The search job and realtime thumbnail work are always cancelled. The per-thumbnail cancel
     * runs only when a list has been loaded.
     */
    public final void fetchDevices() {
        ei.c0_2.I(this.viewModelScope, null, 0, new CancelSearchJobCoroutine(this, null), 3);
        // 取消所有与实时获取设备缩略图相关的任务
        this.fetchRealtimeThumbnailUseCase.cancelAll();
        List cameraThumbnailEntities = (List) this.cameraListLiveData.d();
        if (cameraThumbnailEntities == null) {
            return;
        }
        ei.c0_2.I(this.viewModelScope, null, 0, new CancelThumbnailJobsCoroutine(cameraThumbnailEntities, null), 3);
    }

    public final void onItemSelected(w1_2 viewHolder) {
        hc.p0_2.r("viewHolder", viewHolder);
        // The event is posted before the lookup, so observers get it even when no list is loaded
        // or no entity is found.
        this.itemSelectedEvent.i(viewHolder);
        List list = (List) this.cameraListLiveData.d();
        if (list == null) {
            return;
        }
        // Looks up a copy of the current list by the holder's position. If no entity comes back,
        // selectedDeviceId keeps its previous value.
        ArrayList mutableList = zj.o_2.A1(list);
        CameraThumbnailEntity cameraThumbnailEntity = (CameraThumbnailEntity) zj.o_2.l1(viewHolder.c(), mutableList);
        if (cameraThumbnailEntity == null) {
            return;
        }
        this.selectedDeviceId = cameraThumbnailEntity.getDevice().getDeviceId();
    }

    public final void loadMoreDevices() {
        // Once isAllLoaded or isLoadingMore is true, nothing more loads until it is cleared again.
        // Nothing loads before the first list arrives.
        if (this.isAllLoaded || this.isLoadingMore) {
            return;
        }
        List local = (List) this.cameraListLiveData.d();
        if (local == null) {
            return;
        }
        // The flag is set before launching, so a second call while this load runs returns at the
        // guard.
        this.isLoadingMore = true;
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> new DeviceListPageLoader(this).load(continuation), 3);
    }

    public final void startRealtimeUpdates() {
        // Only one realtime job runs at a time. While realtimeJob is set, this call does nothing,
        // so it must be cleared before realtime updates can start again.
        if (this.realtimeJob != null) {
            return;
        }
        vk.u0_2 job = ei.c0_2.I(this.viewModelScope, null, 0, new DeleteStoredDataJob(this, null), 3);
        this.realtimeJob = job;
    }

    /**
     * Leaves the order-editing mode; sortResultLiveData tells the screen to redraw the list.
     */
    public final void cancelSort() {
        this.isOrderUpdating = false;
        this.isEditing = false;
        this.sortResultLiveData.i(Boolean.FALSE);
    }

    /**
     * Enters the order-editing mode; sortResultLiveData tells the screen to redraw the list.
     */
    public final void enterEditMode() {
        this.isOrderUpdating = true;
        this.sortResultLiveData.i(Boolean.TRUE);
    }

    /**
     * Checks the stored token at start; tokenRefreshLiveData tells the screen when it is done.
     */
    public final void initializeList() {
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> RefreshTokenContinuationKt.refreshToken(this, continuation), 3);
    }

    /**
     * Records the scroll state; when the list comes to rest, the thumbnails of rows without one
     * are loaded.
     */
    public final void setScrollState(int state) {
        this.scrollState = state;
        if (state == 0) {
            loadThumbnails();
        }
    }

    /**
     * Loads the still thumbnails of the connected cameras of the list that have none yet.
     */
    public final void loadThumbnails() {
        List<CameraThumbnailEntity> list = this.cameraListLiveData.d();
        if (list == null) {
            return;
        }
        ArrayList<CameraThumbnailEntity> thumbnails = new ArrayList<>(list);
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> new ThumbnailLoader(thumbnails, this).load(continuation), 3);
    }

    /**
     * Moves a row while it is dragged and sends the new place to the server: the moved camera
     * goes after the row it was dropped on when it moved down, before it when it moved up.
     */
    public final void moveDevice(int from, int to) {
        List<CameraThumbnailEntity> list = this.cameraListLiveData.d();
        if (list == null || from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return;
        }
        String deviceId = list.get(from).getDevice().getDeviceId();
        String reference = list.get(to).getDevice().getDeviceId();
        String position = from < to ? "after" : "before";
        java.util.Collections.swap(list, from, to);
        this.isOrderUpdating = true;
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> ChangeDeviceOrderContinuationKt.changeDeviceOrder(this, deviceId, reference, position, continuation), 3);
    }

    /**
     * Loads the first page of the whole list with the connected count, in the sort order read
     * from the preferences when the view model was made.
     */
    public final void loadCameraList() {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.isSortingEnabled.i(Boolean.TRUE);
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> LoadCameraListContinuationKt.loadCameraList(this, continuation), 3);
    }

    /**
     * Loads the first page of the list narrowed by the stored tags, word and connection.
     */
    public final void searchCameraList() {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.isSortingEnabled.i(Boolean.TRUE);
        ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> new DeviceSearchRefresher(this).load(continuation), 3);
    }

    /**
     * Called as the list scrolls: when it moves down to the last loaded row and the server has
     * more, the next page is loaded at nextIndex, from the narrowed list when a filter is set.
     */
    public final void updateScrollPosition(int lastVisiblePosition, boolean scrollingDown) {
        this.lastVisibleIndex = lastVisiblePosition;
        List<CameraThumbnailEntity> list = this.cameraListLiveData.d();
        if (!scrollingDown || list == null || lastVisiblePosition < list.size() - 1 || !this.hasNextPage || this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.isSortingEnabled.i(Boolean.TRUE);
        java.util.List tags = this.commonPreference.getDeviceSearchTags();
        boolean filtered = (tags != null && !tags.isEmpty()) || this.commonPreference.getDeviceSearchWord().length() > 0
                || this.commonPreference.getDeviceSearchConnection() != app.support.DeviceConnectionFilter.ALL;
        if (filtered) {
            ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> new DeviceSearchPageLoader(this).load(continuation), 3);
        } else {
            ei.c0_2.I(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> new DeviceListPageLoader(this).load(continuation), 3);
        }
    }
}
