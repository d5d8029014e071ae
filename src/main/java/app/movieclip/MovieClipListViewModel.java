/*
 * Holds the movie clip list screen's state. It keeps the use cases, LiveData outputs observed by
 * the fragment, and a coroutine scope that onCleared cancels. Paging per device is tracked in
 * parallel lists indexed by device position (loadStates, minCounts, counts, limits), with a BitSet
 * marking positions that have a load running. requestPage decides whether a device needs another
 * 100 clips and launches MovieClipListLoader. reset empties the paging state before a reload.
 * Fragment callbacks read and write requestedCount, totalDevices, deviceCount and isLoading
 * directly.
 */
package app.movieclip;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines.DispatcherHolder;
import app.media.CommonUtils;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.MovieClipDevice;
import com.pelvavio.safieviewer.domain.model.ProgressiveList;
import com.pelvavio.safieviewer.domain.usecase.DeleteMovieClipUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipDeviceListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipThumbnailUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipUrlUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase;
import com.pelvavio.safieviewer.domain.usecase.UpdateMovieClipNameUseCase;

import coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;

import movieclip.MovieClipDeviceAdapter;

import runtime.LazyKt;

import kotlinx.coroutines.CoroutineScope;

public final class MovieClipListViewModel extends ViewModel {
    public CoroutineScope coroutineScope;
    public final FetchMovieClipDeviceListUseCase deviceListUseCase;

    public final MutableLiveData namesState;

    public final MutableLiveData clipsState;
    /**
     * One bit per device position. While a bit is set, requestPage records the new target but
     * launches nothing.
     */
    public final BitSet inFlight;
    public ProgressiveList devices;
    public final MutableLiveData devicesState;

    public final DeleteMovieClipUseCase deleteUseCase;

    public final MutableLiveData thumbnailState;

    public final FetchMovieClipListUseCase movieClipListUseCase;
    public final UpdateMovieClipNameUseCase updateNameUseCase;
    /**
     * This is the number of devices requested so far. The list callback raises it in steps of 100
     * past the visible position.
     */
    public int requestedCount;
    /**
     * It starts at Integer.MAX_VALUE, so comparisons treat the total as unbounded until a real
     * value is stored.
     */
    public int totalDevices;
    public final FetchMovieClipThumbnailUseCase thumbnailUseCase;

    public MutableLiveData deleteState;
    public MovieClipDeviceAdapter adapter;
    public boolean isLoading;

    public MutableLiveData userState;
    public final FetchMovieClipUrlUseCase urlUseCase;

    public MutableLiveData errorState;
    public final FetchUserInformationUseCase userInfoUseCase;
    public final LinkedHashMap clipsByDevice;
    /**
     * counts holds each device's target clip count. limits caps it and minCounts sets its floor,
     * both per device position.
     */
    public final ArrayList counts;
    public final ArrayList limits;
    public final ArrayList loadStates;
    public MutableLiveData urlState;
    public final ArrayList minCounts;
    /**
     * Device positions at or above this value are ignored by requestPage. The parallel lists must
     * hold at least this many entries.
     */
    public int deviceCount;

    public MovieClipListViewModel(FetchMovieClipDeviceListUseCase fetchMovieClipDeviceListUseCase, FetchMovieClipListUseCase fetchMovieClipListUseCase, FetchMovieClipThumbnailUseCase fetchMovieClipThumbnailUseCase, FetchMovieClipUrlUseCase fetchMovieClipUrlUseCase, UpdateMovieClipNameUseCase updateMovieClipNameUseCase, DeleteMovieClipUseCase deleteMovieClipUseCase, FetchUserInformationUseCase fetchUserInformationUseCase) {
        this.deviceListUseCase = fetchMovieClipDeviceListUseCase;
        this.movieClipListUseCase = fetchMovieClipListUseCase;
        this.thumbnailUseCase = fetchMovieClipThumbnailUseCase;
        this.urlUseCase = fetchMovieClipUrlUseCase;
        this.updateNameUseCase = updateMovieClipNameUseCase;
        this.deleteUseCase = deleteMovieClipUseCase;
        this.userInfoUseCase = fetchUserInformationUseCase;
        // The scope combines a fresh job with the shared dispatcher. All launches in this class
        // and its callbacks use it.
        this.coroutineScope = LazyKt.createScope(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.dispatcher));
        this.clipsState = new MutableLiveData();
        this.namesState = new MutableLiveData();
        this.clipsByDevice = new LinkedHashMap();
        this.devicesState = new MutableLiveData();
        this.devices = new ProgressiveList();
        this.loadStates = new ArrayList();
        this.minCounts = new ArrayList();
        this.counts = new ArrayList();
        this.limits = new ArrayList();
        this.inFlight = new BitSet();
        this.totalDevices = Integer.MAX_VALUE;
        this.urlState = new MutableLiveData();
        this.thumbnailState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.userState = new MutableLiveData();
        this.deleteState = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        LazyKt.cancel(this.coroutineScope, null);
    }

    public final void requestPage(int devicePosition, int start) {
        // This guard keeps the list lookups below in range.
        if (this.deviceCount <= devicePosition) {
            return;
        }
        ArrayList limits = this.limits;
        // Once the target reaches the limit, it is pinned to the limit and nothing more is loaded
        // for that device.
        if (((Number) limits.get(devicePosition)).intValue() <= ((Number) this.counts.get(devicePosition)).intValue()) {
            this.counts.set(devicePosition, limits.get(devicePosition));
            return;
        }
        ArrayList counts = this.counts;
        // A target below the device's minimum is raised to that minimum first.
        if (((Number) counts.get(devicePosition)).intValue() < ((Number) this.minCounts.get(devicePosition)).intValue()) {
            counts.set(devicePosition, this.minCounts.get(devicePosition));
        }
        // Nothing to load while the requested window is already covered.
        if (start + 100 < ((Number) counts.get(devicePosition)).intValue()) {
            return;
        }
        // For example, with start 0 the target becomes 100. It is recorded even when a load is
        // already running, and in that case the launch below is skipped.
        counts.set(devicePosition, Integer.valueOf(start + 100));
        if (this.inFlight.get(devicePosition)) {
            return;
        }
        // The device comes from the currently posted device list. With no list posted, the target
        // is updated but nothing is launched.
        List list = (List) this.devicesState.getValue();
        MovieClipDevice movieClipDevice = list != null ? (MovieClipDevice) list.get(devicePosition) : null;
        if (movieClipDevice != null) {
            BuildersKt.launch(this.coroutineScope, null, 0, new MovieClipListLoader(this, devicePosition, movieClipDevice, null), 3);
        }
    }

    /**
     * Empties the paging bookkeeping and restores the unknown total. It neither cancels running
     * coroutines nor clears the values held by the LiveData fields.
     */
    public final void reset() {
        this.devices = new ProgressiveList();
        this.loadStates.clear();
        this.minCounts.clear();
        this.counts.clear();
        this.limits.clear();
        this.inFlight.clear();
        this.deviceCount = 0;
        this.totalDevices = Integer.MAX_VALUE;
        this.isLoading = false;
        this.requestedCount = 0;
        this.clipsByDevice.clear();
    }
}
