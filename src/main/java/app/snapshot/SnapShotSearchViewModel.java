/*
 * View model for the snapshot search screen, holding the device repository and the EventChannels
 * it was given. It owns a coroutine scope built from a new job and DispatcherHolder.background,
 * and c() hands that scope to i0_2.w. searchingLiveData starts at FALSE, while the loading, result
 * and error LiveData are created by field initializers with no value.
 */
package app.snapshot;

import com.google.android.gms.internal.measurement.u3_2;

import app.coroutines.DispatcherHolder;
import app.di3.DeviceRepository2;
import app.media.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import app.ui3.EventChannels;
import hc.i0_2;

public final class SnapShotSearchViewModel extends androidx.lifecycle.u0_2 {
    public final DeviceRepository2 repository;
    public final EventChannels eventChannels;
    public final CoroutineScope scope;
    public final androidx.lifecycle.d0_2 loadingLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 resultLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 errorLiveData = new androidx.lifecycle.d0_2();
    /**
     * The only LiveData given a starting value, which the constructor sets.
     */
    public final androidx.lifecycle.d0_2 searchingLiveData;

    public SnapShotSearchViewModel(DeviceRepository2 deviceRepository2, EventChannels eventChannels) {
        this.repository = deviceRepository2;
        this.eventChannels = eventChannels;
        this.scope = i0_2.d(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.background));
        androidx.lifecycle.d0_2 searching = new androidx.lifecycle.d0_2();
        searching.i(Boolean.FALSE);
        this.searchingLiveData = searching;
    }

    @Override
    public final void c() {
        i0_2.w(this.scope, null);
    }
}
