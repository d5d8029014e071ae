/*
 * Holds device-list state in four observable holders (loading, devices, error, events) plus
 * paging, search and sort fields. fetchDevices starts a load on the scope built in the constructor
 * and will not start another while one is marked in progress.
 */
package app.inquiry2;

import al.d_2;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceListUseCase;

import ei.c0_2;

import app.media.k_2;

import hc.i0_2;

import app.coroutines.e0_2;

public final class DeviceListViewModel2 extends u0_2 implements DeviceListCallbacks {
    public final FetchDeviceListUseCase useCase;
    public final d_2 scope;

    public final d0_2 isLoading;
    public final d0_2 devices;
    public final d0_2 error;
    public final d0_2 events;

    /**
     * These start at Java defaults, 0 and false, until other code sets them.
     */
    public int page;
    public boolean hasMore;
    public boolean isFetching = false;

    public String searchQuery;
    public String sortKey;

    public DeviceListViewModel2(final FetchDeviceListUseCase useCase) {
        this.useCase = useCase;
        scope = i0_2.d(u3_2.P(k_2.a(), e0_2.b));
        isLoading = new d0_2(Boolean.FALSE);
        devices = new d0_2();
        error = new d0_2();
        events = new d0_2();
    }

    /**
     * isFetching is the only guard: while it is true, a second call returns without touching
     * isLoading or launching FetchDevicesBlock, and this method never clears it.
     */
    public final void fetchDevices() {
        if (isFetching) {
            return;
        }

        isFetching = true;
        isLoading.i(Boolean.TRUE);

        c0_2.I(scope, null, 0, new FetchDevicesBlock(this, null), 3);
    }
}
