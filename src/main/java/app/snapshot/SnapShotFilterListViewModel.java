/*
 * View model behind the device filter list, and the listener that SnapShotDeviceFilterAdapter
 * receives as a FilterActionListener. It owns a coroutine scope built from a new job and
 * DispatcherHolder.background. loadingLiveData starts at FALSE, while filtersLiveData and
 * errorLiveData hold no value until something sets them. c() hands the scope to i0_2.w.
 */
package app.snapshot;

import com.google.android.gms.internal.measurement.u3_2;

import app.coroutines.DispatcherHolder;
import app.di3.DeviceRepository2;
import app.media.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import hc.i0_2;

/**
 * Implementing FilterActionListener lets the adapter's ClickDispatcher pass row clicks back to
 * this class.
 */
public final class SnapShotFilterListViewModel extends androidx.lifecycle.u0_2 implements FilterActionListener {
    public final DeviceRepository2 repository;
    public final CoroutineScope scope;
    public boolean refreshing;
    public int page;
    public final androidx.lifecycle.d0_2 loadingLiveData;
    public final androidx.lifecycle.d0_2 filtersLiveData;
    public final androidx.lifecycle.d0_2 errorLiveData;

    public SnapShotFilterListViewModel(DeviceRepository2 deviceRepository2) {
        this.repository = deviceRepository2;
        this.scope = i0_2.d(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.background));
        androidx.lifecycle.d0_2 loading = new androidx.lifecycle.d0_2();
        loading.i(Boolean.FALSE);
        this.loadingLiveData = loading;
        this.filtersLiveData = new androidx.lifecycle.d0_2();
        this.errorLiveData = new androidx.lifecycle.d0_2();
    }

    @Override
    public final void c() {
        i0_2.w(this.scope, null);
    }
}
