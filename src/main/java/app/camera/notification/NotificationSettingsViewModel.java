/*
 * ViewModel that runs notification-setting work on its own coroutine scope and exposes LiveData
 * fields. The constructor receives five use cases, builds the scope through ScopeFactory.create
 * with an argument that includes DispatcherHolder.main, and creates eight MutableLiveData holders.
 * saveSchedule and loadDeviceEventSetting each check deviceId and launch a top-level suspend
 * function that receives this ViewModel, the id and the continuation; SaveClickListener also
 * launches directly on viewModelScope. onCleared cancels the scope, and resetLiveData replaces
 * most of the holders with new ones.
 */
package app.camera.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines.DispatcherHolder;
import app.launcher.CoroutineLauncher;
import app.runtime.Checks;
import app.runtime.ScopeFactory;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.DeleteNotificationScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceEventSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchNotificationScheduleUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetDeviceEventSettingUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetNotificationScheduleUseCase;

public final class NotificationSettingsViewModel extends ViewModel {
    public final SetDeviceEventSettingUseCase setDeviceEventSetting;
    public final SetNotificationScheduleUseCase setNotificationSchedule;
    public final FetchNotificationScheduleUseCase fetchNotificationSchedule;
    public final FetchDeviceEventSettingUseCase fetchDeviceEventSetting;
    public final DeleteNotificationScheduleUseCase deleteNotificationSchedule;
    public final CoroutineScope viewModelScope;
    /**
     * These holders are not final because resetLiveData replaces them; observers must read the
     * field again after a reset.
     */
    public MutableLiveData scheduleLiveData;
    public MutableLiveData deviceEventLiveData;
    public MutableLiveData saveResultLiveData;
    public MutableLiveData deleteResultLiveData;
    /**
     * This holder is final and resetLiveData leaves it alone, so its observers survive a reset.
     */
    public final MutableLiveData loadingLiveData;
    public MutableLiveData errorLiveData;
    public MutableLiveData settingLiveData;
    public MutableLiveData notificationLiveData;

    public NotificationSettingsViewModel(
        SetDeviceEventSettingUseCase setDeviceEventSetting,
        SetNotificationScheduleUseCase setNotificationSchedule,
        FetchNotificationScheduleUseCase fetchNotificationSchedule,
        FetchDeviceEventSettingUseCase fetchDeviceEventSetting,
        DeleteNotificationScheduleUseCase deleteNotificationSchedule
    ) {
        this.setDeviceEventSetting = setDeviceEventSetting;
        this.setNotificationSchedule = setNotificationSchedule;
        this.fetchNotificationSchedule = fetchNotificationSchedule;
        this.fetchDeviceEventSetting = fetchDeviceEventSetting;
        this.deleteNotificationSchedule = deleteNotificationSchedule;
        this.viewModelScope = ScopeFactory.create(u3_2.P(fi.k_2.a(), DispatcherHolder.main));
        this.scheduleLiveData = new MutableLiveData();
        this.deviceEventLiveData = new MutableLiveData();
        this.saveResultLiveData = new MutableLiveData();
        this.deleteResultLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.settingLiveData = new MutableLiveData();
        this.notificationLiveData = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        // Cancels the scope when the ViewModel is cleared, so coroutines launched on it do not
        // outlive it.
        ScopeFactory.cancel(this.viewModelScope, null);
    }

    public final void saveSchedule(String deviceId) {
        Checks.checkNotNullParameter("deviceId", deviceId);
        // Runs FetchDeviceEventSettingCoroutineKt.fetchDeviceEventSetting with this ViewModel and
        // deviceId; the method returns as soon as the coroutine is launched.
        CoroutineLauncher.launch(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> FetchDeviceEventSettingCoroutineKt.fetchDeviceEventSetting(this, deviceId, c), 3);
    }

    public final void loadDeviceEventSetting(String deviceId) {
        Checks.checkNotNullParameter("deviceId", deviceId);
        // Runs FetchNotificationScheduleCoroutineKt.fetchNotificationSchedule the same way; each
        // call launches a new coroutine, so repeated calls can overlap.
        CoroutineLauncher.launch(this.viewModelScope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> FetchNotificationScheduleCoroutineKt.fetchNotificationSchedule(this, deviceId, c), 3);
    }

    public final void resetLiveData() {
        // New instances drop any value the old ones held, so a new observer does not receive a
        // stale result from an earlier request, and observers still on the old instances stop
        // getting updates.
        this.scheduleLiveData = new MutableLiveData();
        this.deviceEventLiveData = new MutableLiveData();
        this.saveResultLiveData = new MutableLiveData();
        this.deleteResultLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.settingLiveData = new MutableLiveData();
        this.notificationLiveData = new MutableLiveData();
    }
}
