/*
 * View model holding the shared preferences and the LiveData that VersionCheckListener posts
 * update events to. It also holds a coroutine scope built from a fresh job and a shared
 * dispatcher. onCleared cancels that scope, so coroutines started in it end with the view model.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.CoroutineUtils;
import com.pelvavio.safieviewer.data.model.CommonPreference;

import app.media.CommonUtils;

import util.ScopeUtils;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.DispatcherHolder;

public final class UpdateViewModel extends ViewModel {
    public final CommonPreference preferences;
    public final MutableLiveData updateEvents;
    public final CoroutineScope scope;

    public UpdateViewModel(CommonPreference commonPreference) {
        this.preferences = commonPreference;
        this.updateEvents = new MutableLiveData();
        this.scope = ScopeUtils.newScope(CoroutineUtils.combine(CommonUtils.newEmptyJob(), DispatcherHolder.dispatcher));
    }

    @Override
    public final void onCleared() {
        ScopeUtils.cancel(this.scope, null);
    }
}
