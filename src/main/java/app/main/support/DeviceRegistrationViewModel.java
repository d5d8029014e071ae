/*
 * Holds what device registration needs (a settings repository, use cases for posting the user's
 * device and refreshing the token, and an SSO API), plus one coroutine scope made per instance and
 * a trigger. fireTrigger writes TRUE to the trigger. An ErrorHandlerCallback built for this view
 * model writes FALSE to the same trigger when a coroutine fails.
 */
package app.main.support;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.PostUserDeviceUseCase;
import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase;

import app.api.SsoApi;
import app.di3.AppSettingsRepository;

import app.media.k_2;

import hc.i0_2;

import app.coroutines.e0_2;

public final class DeviceRegistrationViewModel extends u0_2 {
    public final AppSettingsRepository source;
    public final PostUserDeviceUseCase postUserDeviceUseCase;
    public final SsoApi settingsSource;
    public final RefreshTokenUseCase refreshTokenUseCase;

    public final al.d_2 scope;

    public final d0_2 trigger;

    public DeviceRegistrationViewModel(AppSettingsRepository source, PostUserDeviceUseCase postUserDeviceUseCase, SsoApi settingsSource, RefreshTokenUseCase refreshTokenUseCase){
        this.source = source;
        this.postUserDeviceUseCase = postUserDeviceUseCase;
        this.settingsSource = settingsSource;
        this.refreshTokenUseCase = refreshTokenUseCase;
        this.scope = i0_2.d(u3_2.P(k_2.a(), e0_2.b));
        this.trigger = new d0_2();
    }

    // Cancels the view model's coroutine scope when the view model is cleared.
    @Override
    public final void c() {
        i0_2.w(this.scope, null);
    }

    /**
     * Writes TRUE on each call, even when the trigger already holds TRUE.
     */
    public final void fireTrigger() {
        this.trigger.k(Boolean.TRUE);
    }
}
