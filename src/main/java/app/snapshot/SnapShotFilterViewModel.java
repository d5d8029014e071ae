/*
 * Holds the state of the snapshot filter screen and runs the filter search in a coroutine scope
 * owned by this view model, built on the main dispatcher.
 */
package app.snapshot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;

import app.coroutines.DispatcherHolder;
import jobs.JobFactory;
import launcher.CoroutineLauncher;
import app.di3.DeviceRepository2;
import kotlinx.coroutines.CoroutineScope;
import support.Checks;
import support.Scopes;

public final class SnapShotFilterViewModel extends ViewModel {
    /**
     * Starts with an Event wrapping null, so observers get a value before any search has run.
     */
    public final MutableLiveData filterEvent;

    public final CoroutineScope viewModelScope;

    public final DeviceRepository2 repository;

    public SnapShotFilterViewModel(DeviceRepository2 deviceRepository) {
        this.repository = deviceRepository;
        this.viewModelScope = Scopes.create(u3_2.P(JobFactory.newJob(), DispatcherHolder.main));
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(new Event(null));
        this.filterEvent = liveData;
    }

    @Override
    public final void onCleared() {
        // Cancelling the scope here stops any search still running once the view model is cleared.
        Scopes.cancel(this.viewModelScope, null);
    }

    public final void applyFilter(SnapShotFilterData snapShotFilterData) {
        Checks.checkParameter("filter", snapShotFilterData);
        // Passes the filter and this view model to the coroutine block, which runs on
        // viewModelScope and so ends with it.
        CoroutineLauncher.launch(this.viewModelScope, null, 0, new SearchSnapShotCountLambda(snapShotFilterData, this, null), 3);
    }
}
