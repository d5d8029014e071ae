/*
 * Acts as a one-argument callback on the movie clip list fragment, with its behaviour chosen by
 * the index passed at construction. Index 0 asks the view model for more data at a position. Index
 * 1 installs a new device list in the adapter and toggles the empty-state view. Index 2 replaces
 * one device's clip list and ends a pull-to-refresh. Any other index simply redraws the adapter.
 * The branches that touch deviceAdapter or swipeRefresh throw if those fields have not yet been
 * initialized.
 */
package app.movieclip;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BaseConstraintLayoutBinding;

import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;

import core.Pair;
import kotlin.Unit;

import coroutines.BuildersKt;

import functions.Function1;

import java.util.List;

import lambda.Lambda;

import movieclip.MovieClipDeviceAdapter;

import recycler.SnapShotBaseAdapter;

import runtime.Intrinsics;

public final class MovieClipListCallback extends Lambda implements Function1 {
    public final int index;
    public final MovieClipListFragment fragment;

    public MovieClipListCallback(MovieClipListFragment movieClipListFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = movieClipListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        MovieClipListFragment movieClipListFragment = this.fragment;
        switch (index) {
            case 0:
                // The argument is a position. It is used both as a device position for requestPage
                // and as the base for the next requested count.
                int intValue = ((Number) obj).intValue();
                int staticInit = MovieClipListFragment.staticInit;
                MovieClipListViewModel viewModel = movieClipListFragment.getViewModel();
                int totalDevices = viewModel.totalDevices;
                int requestedCount = viewModel.requestedCount;
                // While the total is still unknown (Integer.MAX_VALUE) or larger than what has
                // been requested, the request may grow. Otherwise the count is clamped to the
                // total and only a page is requested.
                if (totalDevices > requestedCount) {
                    int deviceCount = viewModel.deviceCount;
                    // The requested count is raised to at least the number of devices already
                    // known.
                    if (requestedCount < deviceCount) {
                        viewModel.requestedCount = deviceCount;
                    }
                    // The request always extends 100 beyond the position. Trace with
                    // requestedCount 0, deviceCount 0 and a position of 0: nextCount becomes 100,
                    // which exceeds 0, so requestedCount becomes 100 and, when not loading, a list
                    // fetch is launched.
                    int nextCount = 100 + intValue;
                    if (nextCount > viewModel.requestedCount) {
                        viewModel.requestedCount = nextCount;
                        if (!viewModel.isLoading) {
                            BuildersKt.launch(viewModel.coroutineScope, null, 0, new FetchMovieClipListJob(viewModel, intValue, null), 3);
                        } else if (deviceCount != 0) {
                            viewModel.requestPage(intValue, 0);
                        }
                    } else {
                        viewModel.requestPage(intValue, 0);
                    }
                } else {
                    viewModel.requestedCount = totalDevices;
                    viewModel.requestPage(intValue, 0);
                }
                return unit;
            case 1:
                // A null list is ignored and leaves the adapter unchanged.
                List list = (List) obj;
                if (list != null) {
                    MovieClipDeviceAdapter movieClipDeviceAdapter = movieClipListFragment.deviceAdapter;
                    if (movieClipDeviceAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                        throw null;
                    }
                    movieClipDeviceAdapter.devices = list;
                    movieClipDeviceAdapter.notifyDataSetChanged();
                    if (!list.isEmpty()) {
                        BaseConstraintLayoutBinding baseConstraintLayoutBinding = movieClipListFragment.binding;
                        Intrinsics.checkNotNull(baseConstraintLayoutBinding);
                        // View.GONE (8) hides the empty-state layout when devices exist.
                        // View.VISIBLE (0) below shows it for an empty list.
                        baseConstraintLayoutBinding.constraintLayout.setVisibility(8);
                    } else {
                        BaseConstraintLayoutBinding emptyBinding = movieClipListFragment.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        emptyBinding.constraintLayout.setVisibility(0);
                    }
                }
                return unit;
            case 2:
                Pair pair = (Pair) obj;
                // The pair holds the clip list first and the device position second.
                List clipList = (List) pair.first;
                int devicePosition = ((Number) pair.second).intValue();
                MovieClipDeviceAdapter clipAdapter = movieClipListFragment.deviceAdapter;
                if (clipAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter("movieClipList", clipList);
                // ArrayList.set requires the adapter to already have a slot at this device
                // position, otherwise it throws IndexOutOfBoundsException.
                clipAdapter.clipLists.set(devicePosition, clipList);
                clipAdapter.notifyDataSetChanged();
                SwipeRefreshLayout swipeRefreshLayout = movieClipListFragment.swipeRefresh;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefresh");
                    throw null;
                } else if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    SwipeRefreshLayout refreshLayout = movieClipListFragment.swipeRefresh;
                    if (refreshLayout != null) {
                        refreshLayout.setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefresh");
                        throw null;
                    }
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                SnapShotBaseAdapter snapShotBaseAdapter = movieClipListFragment.deviceAdapter;
                if (snapShotBaseAdapter != null) {
                    Intrinsics.checkNotNull(num);
                    // The value is checked for null but not otherwise used, and the whole adapter
                    // is redrawn.
                    num.intValue();
                    snapShotBaseAdapter.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                throw null;
        }
    }
}
