/*
 * View model for the notification settings screen. It keeps the loaded NotificationSettings and
 * VisitorsSetting for NotificationClickListener to read, two d0_2 holders named loading and event,
 * and a coroutine scope built on its own job. c passes that scope to CoreFunctions.cancel with a
 * null cause.
 */
package app.settings.notification;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.data.model.VisitorsSetting;

import app.coroutines.DispatcherHolder;
import app.di3.UserRepository;
import app.media.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import app.support.CoreFunctions;

public final class NotificationSettingsViewModel extends u0_2 {
    public final d0_2 event;
    public final d0_2 loading;
    /**
     * Null until assigned elsewhere; NotificationClickListener ignores clicks that need it while
     * it is null.
     */
    public NotificationSettings notificationSettings;
    public final UserRepository repository;
    public final CoroutineScope scope;
    public static final String TAG = NotificationSettingsViewModel.class.getSimpleName();
    public VisitorsSetting visitorsSetting = null;

    public NotificationSettingsViewModel(UserRepository userRepository) {
        this.repository = userRepository;
        CoroutineScope CoroutineScope = CoreFunctions.createScope(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.dispatcher));
        this.scope = CoroutineScope;
        d0_2 liveData = new d0_2();
        // loading gets Boolean.FALSE through i before it is stored, while event gets no initial
        // value.
        liveData.i(Boolean.FALSE);
        this.loading = liveData;
        this.event = new d0_2();
    }

    @Override
    public final void c() {
        CoreFunctions.cancel(this.scope, null);
    }
}
