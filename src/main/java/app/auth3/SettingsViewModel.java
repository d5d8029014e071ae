/*
 * Holds the settings screen's repository, MFA and auth services, and four d0_2 holders. It also
 * owns a coroutine scope that is built in the constructor and handed to i0_2.w from c.
 */
package app.auth3;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import app.api.AuthService;
import app.api.MfaService;
import app.coroutines.DispatcherHolder;
import app.di3.AppSettingsRepository;

import kotlinx.coroutines.CoroutineScope;

import app.media.CommonUtils;

import com.google.android.gms.internal.measurement.u3_2;

import hc.i0_2;

public final class SettingsViewModel extends u0_2 {
    public final d0_2 errorEvent;
    public final d0_2 loginState;
    public final MfaService dataSource;
    public final d0_2 navigation;
    public final d0_2 progress;
    public final CoroutineScope scope;
    public final AuthService settingsSource;
    public final AppSettingsRepository repository;

    public SettingsViewModel(AppSettingsRepository appSettingsRepository, MfaService mfaService, AuthService authService) {
        super();
        this.repository = appSettingsRepository;
        this.dataSource = mfaService;
        this.settingsSource = authService;
        // Builds the scope from a new job from CommonUtils.newEmptyJob together with
        // DispatcherHolder.IO, so each view model gets its own scope instead of sharing one.
        this.scope = i0_2.d(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.IO));
        // The four holders start with no value set in this constructor.
        this.loginState = new d0_2();
        this.errorEvent = new d0_2();
        this.navigation = new d0_2();
        this.progress = new d0_2();
    }

    @Override
    public final void c() {
        i0_2.w(this.scope, null);
    }
}
