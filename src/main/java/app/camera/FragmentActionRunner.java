/*
 * Adds run() to EndlessScrollListener, which picks one of seven load-more routines by actionId and
 * casts host to the fragment type that id expects. Each numbered branch reads that fragment's view
 * model, checks its paging flags, marks it busy and then hands a loader to ei.c0_2.I on the view
 * model's scope. The default branch calls fetchDevices directly instead. A host whose class does
 * not match actionId makes the cast throw ClassCastException.
 */
package app.camera;

import app.camera_list.ui.CameraListViewModel;
import app.camera_list.ui.CameraListViewModel2;
import app.camera_list.ui.DeviceListPageLoader;
import app.camera_list.ui.DeviceSearchPageLoader;
import app.camera_list.ui.LoadNextPageContinuationKt;
import app.inquiry2.DeviceListViewModel2;
import app.snapshot.DeviceFilterNextPageLoader;
import app.snapshot.LoadPageLambda;
import app.snapshot.SnapShotFilterListViewModel;
import app.snapshot.SnapShotNextPageLoader;
import app.snapshot.SnapShotResultViewModel;
import app.snapshot.SnapShotStatusViewModel;
import app.support.DeviceConnectionFilter;
import app.ui3.EndlessScrollListener;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;
import com.pelvavio.safieviewer.screen.camera_list.CameraListTagListBottomSheetDialog;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterDeviceFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterTagFragment;
import com.pelvavio.safieviewer.screen.user_settings.inquiry.InquiryCameraListFragment;

import java.util.List;

public final class FragmentActionRunner extends EndlessScrollListener {
    /**
     * Fixed at construction; it decides both the branch run() takes and the fragment class that
     * host is cast to.
     */
    public final int actionId;
    public final androidx.fragment.app.b0_2 host;

    public FragmentActionRunner(int actionId, androidx.fragment.app.b0_2 host) {
        super();
        this.actionId = actionId;
        this.host = host;
    }

    public final void run() {
        switch (actionId) {
            case 0: {
                // Event fetch for a streaming screen starts only when the camera fetch is flagged
                // active and the event fetch has not started yet.
                BaseStreamingFragment fragment = (BaseStreamingFragment) host;
                CameraViewModel viewModel = fragment.getViewModel();
                String deviceId = fragment.getDevice().getDeviceId();
                // The event list is read from the fragment's field at call time and goes to
                // LoadNewerEventsJob together with deviceId.
                List eventList = fragment.eventList;
                viewModel.getClass();
                hc.p0_2.r("deviceId", deviceId);
                hc.p0_2.r("deviceEventTypes", eventList);
                // isEventFetchStarted is set before the launch and never reset in this method, so
                // a second run() on the same view model launches nothing.
                if (viewModel.isFetchingCamera && !viewModel.isEventFetchStarted) {
                    viewModel.isEventFetchStarted = true;
                    al.d_2 appCoroutineScope = viewModel.scope;
                    FetchErrorHandler handler = new FetchErrorHandler(viewModel, 2);
                    LoadNewerEventsJob newerEventsJob = new LoadNewerEventsJob(viewModel, eventList, deviceId, null);
                    ei.c0_2.I(appCoroutineScope, handler, 0, newerEventsJob, 2);
                }
                return;
            }
            case 1: {
                CameraListFragment fragmentInstance = (CameraListFragment) host;
                int defaultZero = com.pelvavio.safieviewer.screen.camera_list.CameraListFragment.DEFAULT_ZERO;
                List<TagData> tags = fragmentInstance.getCommonPreference().getDeviceSearchTags();
                String searchWord = fragmentInstance.getCommonPreference().getDeviceSearchWord();
                DeviceConnectionFilter connection = fragmentInstance.getCommonPreference().getDeviceSearchConnection();
                // The plain page loader is chosen only when no filter is active: no tags (a null
                // list counts as zero), an empty search word and connection ALL. Example: one
                // saved tag with an empty word goes to DeviceSearchPageLoader instead.
                if ((tags != null ? tags.size() : 0) <= 0 && searchWord.length() <= 0 && connection == DeviceConnectionFilter.ALL) {
                    CameraListViewModel2 listViewModel = fragmentInstance.getViewModel();
                    // isLoading is set before launching, so further calls are skipped while it
                    // stays true.
                    if (listViewModel.hasNextPage && !listViewModel.isLoading) {
                        listViewModel.isLoading = true;
                        listViewModel.isSortingEnabled.i(Boolean.TRUE);
                        DeviceListPageLoader loader = new DeviceListPageLoader(listViewModel);
                        // The loader is built outside the lambda, so each launch gets one new
                        // instance; the lambda ignores its scope argument and passes only the
                        // continuation to load.
                        ei.c0_2.I(listViewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> loader.load(continuation), 3);
                    }
                } else {
                    // Any active filter routes here, with the same hasNextPage and isLoading guard
                    // and the same TRUE passed to isSortingEnabled as the unfiltered branch.
                    CameraListViewModel2 listViewModel = fragmentInstance.getViewModel();
                    if (listViewModel.hasNextPage && !listViewModel.isLoading) {
                        listViewModel.isLoading = true;
                        listViewModel.isSortingEnabled.i(Boolean.TRUE);
                        DeviceSearchPageLoader loader = new DeviceSearchPageLoader(listViewModel);
                        ei.c0_2.I(listViewModel.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> loader.load(continuation), 3);
                    }
                }
                return;
            }
            case 2: {
                // Tag-list dialog: loadNextPage launches only when isLoading is true and hasMore
                // is false, and hasMore is then set true, so repeated calls launch nothing until
                // something else sets it back to false.
                CameraListTagListBottomSheetDialog dialog = (CameraListTagListBottomSheetDialog) (androidx.fragment.app.Fragment) host;
                CameraListTagListBottomSheetDialog.Companion companion = CameraListTagListBottomSheetDialog.Companion;
                CameraListViewModel viewModel2 = dialog.getViewModel();
                if (viewModel2.isLoading && !viewModel2.hasMore) {
                    viewModel2.hasMore = true;
                    ei.c0_2.I(viewModel2.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (scope, continuation) -> LoadNextPageContinuationKt.loadNextPage(viewModel2, continuation), 3);
                }
                return;
            }
            case 3: {
                SnapShotFragment snapFragment = (SnapShotFragment) host;
                SnapShotResultViewModel resultViewModel = snapFragment.getViewModel();
                SnapShotFilterData filter = snapFragment.filterData;
                resultViewModel.getClass();
                hc.p0_2.r("filter", filter);
                // Snapshot results: after hasNextPage, the value from d() is compared with TRUE
                // through hc.p0_2.j; only when they differ, including a null value, is TRUE passed
                // to i(...) and SnapShotNextPageLoader launched with the fragment's filter.
                if (resultViewModel.hasNextPage) {
                    androidx.lifecycle.d0_2 liveData = resultViewModel.isRefreshingLiveData;
                    Object value = liveData.d();
                    Boolean isTrue = Boolean.TRUE;
                    if (!hc.p0_2.j(value, isTrue)) {
                        liveData.i(isTrue);
                        SnapShotNextPageLoader loader = new SnapShotNextPageLoader(filter, resultViewModel, null);
                        ei.c0_2.I(resultViewModel.scope, null, 0, loader, 3);
                    }
                }
                return;
            }
            case 4: {
                SnapShotSearchFilterDeviceFragment filterFragment = (SnapShotSearchFilterDeviceFragment) host;
                SnapShotFilterListViewModel filterViewModel = filterFragment.listViewModel();
                // Device filter list follows the case 3 pattern but is gated on refreshing instead
                // of a next-page flag, and checks loadingLiveData.
                if (filterViewModel.refreshing) {
                    androidx.lifecycle.d0_2 liveData = filterViewModel.loadingLiveData;
                    Object value = liveData.d();
                    Boolean isTrue = Boolean.TRUE;
                    if (!hc.p0_2.j(value, isTrue)) {
                        liveData.i(isTrue);
                        DeviceFilterNextPageLoader loader = new DeviceFilterNextPageLoader(filterViewModel, null);
                        ei.c0_2.I(filterViewModel.scope, null, 0, loader, 3);
                    }
                }
                return;
            }
            case 5: {
                SnapShotSearchFilterTagFragment tagFragment = (SnapShotSearchFilterTagFragment) host;
                SnapShotStatusViewModel statusViewModel = tagFragment.getViewModel();
                // Tag filter: same pattern again, gated on isProcessing and the loading holder,
                // launching LoadPageLambda on viewModelScope.
                if (statusViewModel.isProcessing) {
                    androidx.lifecycle.d0_2 liveData = statusViewModel.loading;
                    Object value = liveData.d();
                    Boolean isTrue = Boolean.TRUE;
                    if (!hc.p0_2.j(value, isTrue)) {
                        liveData.i(isTrue);
                        LoadPageLambda loader = new LoadPageLambda(statusViewModel, null);
                        ei.c0_2.I(statusViewModel.viewModelScope, null, 0, loader, 3);
                    }
                }
                return;
            }
            default: {
                // Any actionId other than 0 to 5, including negatives, lands here, so host must
                // then be an InquiryCameraListFragment.
                InquiryCameraListFragment cameraListFragment = (InquiryCameraListFragment) host;
                DeviceListViewModel2 listViewModel2 = cameraListFragment.getViewModel();
                // Only hasMore gates this branch, so fetchDevices runs on every call while it
                // holds.
                if (listViewModel2.hasMore) {
                    listViewModel2.fetchDevices();
                }
            }
        }
    }
}
