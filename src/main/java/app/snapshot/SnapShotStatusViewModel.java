/*
 * Holds loading, snapshot id and message LiveData for a snapshot status screen, with a coroutine
 * scope tied to the view model's lifetime.
 */
package app.snapshot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.u3_2;

import app.coroutines.DispatcherHolder;
import jobs.JobFactory;
import app.di3.DeviceRepository2;
import kotlinx.coroutines.CoroutineScope;
import support.Scopes;

public final class SnapShotStatusViewModel extends ViewModel implements TagCheckListener {
    public final DeviceRepository2 repository;

    public final CoroutineScope viewModelScope;

    /**
     * Starts false, so observers see a not-loading state before any request.
     */
    public final androidx.lifecycle.d0_2 loading;

    public final androidx.lifecycle.d0_2 snapShotIds;

    public final androidx.lifecycle.d0_2 message;

    public int requestCount;

    public boolean isProcessing;

    public SnapShotStatusViewModel(DeviceRepository2 deviceRepository) {
        this.repository = deviceRepository;
        // Built on DispatcherHolder.dispatcher rather than the main dispatcher used by the filter
        // view model.
        this.viewModelScope = Scopes.create(u3_2.P(JobFactory.newJob(), DispatcherHolder.dispatcher));
        androidx.lifecycle.d0_2 liveData = new androidx.lifecycle.d0_2();
        liveData.setValue(Boolean.FALSE);
        this.loading = liveData;
        this.snapShotIds = new androidx.lifecycle.d0_2();
        this.message = new androidx.lifecycle.d0_2();
    }

    @Override
    public final void onCleared() {
        // Cancels every coroutine in viewModelScope when the view model is cleared.
        Scopes.cancel(this.viewModelScope, null);
    }
}
