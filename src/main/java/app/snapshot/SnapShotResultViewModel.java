package app.snapshot;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.domain.model.SnapShotResult;

import app.coroutines.DispatcherHolder;
import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository2;
import app.media.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import ei.c0_2;
import hc.i0_2;
import hc.p0_2;

import java.util.ArrayList;

/**
 * View model for snapshot search results. search() sets isRefreshing to TRUE and starts a
 * SnapShotFirstPageLoader for the given filter. fetchPage() does the same with a
 * SnapShotDownloadPoller for a cursor and page index. handleResult() turns error results into
 * one-shot Event values on their own LiveData. reset() clears the paging state. Tasks run on a
 * scope built from a new job and DispatcherHolder.background, which c() hands to i0_2.w. isLoading
 * and isRefreshing start at FALSE, and every other LiveData holds no value until set.
 */
public final class SnapShotResultViewModel extends androidx.lifecycle.u0_2 implements SnapShotItemListener {
    public final DeviceRepository2 repository;
    public final AppSettingsRepository searchRepository;
    public final androidx.lifecycle.d0_2 isLoadingLiveData;
    public final androidx.lifecycle.d0_2 isRefreshingLiveData;
    public final androidx.lifecycle.d0_2 resultsLiveData;
    public final androidx.lifecycle.d0_2 filtersLiveData;
    public final androidx.lifecycle.d0_2 firstPageLiveData;
    public final androidx.lifecycle.d0_2 itemsLiveData;
    public final androidx.lifecycle.d0_2 pageLiveData;
    public final androidx.lifecycle.d0_2 selectionLiveData;
    public final androidx.lifecycle.d0_2 deleteLiveData;
    public final androidx.lifecycle.d0_2 downloadLiveData;
    public final androidx.lifecycle.d0_2 noPermissionLiveData;
    public final androidx.lifecycle.d0_2 unknownErrorLiveData;
    public final androidx.lifecycle.d0_2 notFoundLiveData;
    public final androidx.lifecycle.d0_2 emptyLiveData;
    public final androidx.lifecycle.d0_2 messageLiveData;
    public CoroutineScope scope;
    /**
     * Together with page, returned to false and 0 by reset().
     */
    public boolean hasNextPage;
    public int page;

    public SnapShotResultViewModel(AppSettingsRepository appSettingsRepository, DeviceRepository2 deviceRepository2) {
        this.searchRepository = appSettingsRepository;
        this.repository = deviceRepository2;
        this.scope = i0_2.d(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.background));
        androidx.lifecycle.d0_2 loading = new androidx.lifecycle.d0_2();
        loading.i(Boolean.FALSE);
        this.isLoadingLiveData = loading;
        androidx.lifecycle.d0_2 refreshing = new androidx.lifecycle.d0_2();
        refreshing.i(Boolean.FALSE);
        this.isRefreshingLiveData = refreshing;
        this.resultsLiveData = new androidx.lifecycle.d0_2();
        this.filtersLiveData = new androidx.lifecycle.d0_2();
        this.firstPageLiveData = new androidx.lifecycle.d0_2();
        this.itemsLiveData = new androidx.lifecycle.d0_2();
        this.pageLiveData = new androidx.lifecycle.d0_2();
        this.selectionLiveData = new androidx.lifecycle.d0_2();
        this.deleteLiveData = new androidx.lifecycle.d0_2();
        this.downloadLiveData = new androidx.lifecycle.d0_2();
        this.noPermissionLiveData = new androidx.lifecycle.d0_2();
        this.unknownErrorLiveData = new androidx.lifecycle.d0_2();
        this.notFoundLiveData = new androidx.lifecycle.d0_2();
        this.emptyLiveData = new androidx.lifecycle.d0_2();
        this.messageLiveData = new androidx.lifecycle.d0_2();
    }

    /**
     * Static, taking the view model explicitly. The refreshing flag is set on the calling thread
     * before the poller task is handed to c0_2.I.
     */
    public static final void fetchPage(SnapShotResultViewModel snapShotResultViewModel, String cursor, int pageIndex) {
        snapShotResultViewModel.isRefreshingLiveData.i(Boolean.TRUE);
        c0_2.I(snapShotResultViewModel.scope, null, 0, new SnapShotDownloadPoller(pageIndex, snapShotResultViewModel, cursor, null), 3);
    }

    /**
     * Only the three error subtypes publish anything, and any other result leaves every LiveData
     * unchanged. NoPermission and NotFound each post an Event wrapping an empty Optional. Unknown
     * posts an Event carrying its message.
     */
    public static final void handleResult(SnapShotResultViewModel snapShotResultViewModel, SnapShotResult snapShotResult) {
        snapShotResultViewModel.getClass();
        if (snapShotResult instanceof SnapShotResult.Error.NoPermission) {
            snapShotResultViewModel.noPermissionLiveData.i(new Event(new Optional()));
        } else if (snapShotResult instanceof SnapShotResult.Error.NotFound) {
            snapShotResultViewModel.notFoundLiveData.i(new Event(new Optional()));
        } else if (snapShotResult instanceof SnapShotResult.Error.Unknown) {
            snapShotResultViewModel.unknownErrorLiveData.i(new Event(((SnapShotResult.Error.Unknown) snapShotResult).getMessage()));
        }
    }

    @Override
    public final void c() {
        i0_2.w(this.scope, null);
    }

    /**
     * isRefreshing is turned on before the first-page loader is handed off, just as in fetchPage.
     */
    public final void search(SnapShotFilterData snapShotFilterData) {
        p0_2.r("filter", snapShotFilterData);
        this.isRefreshingLiveData.i(Boolean.TRUE);
        c0_2.I(this.scope, null, 0, new SnapShotFirstPageLoader(snapShotFilterData, this, null), 3);
    }

    /**
     * For example, after some pages with hasNextPage true and page 3, this leaves false, 0, both
     * flags FALSE and an empty item list. resultsLiveData, filtersLiveData and the error LiveData
     * are not touched.
     */
    public final void reset() {
        this.hasNextPage = false;
        this.page = 0;
        androidx.lifecycle.d0_2 refreshing = this.isRefreshingLiveData;
        Boolean bool = Boolean.FALSE;
        refreshing.i(bool);
        this.isLoadingLiveData.i(bool);
        this.itemsLiveData.i(new ArrayList());
    }
}
