/*
 * Provides a FetchDeviceResourceUseCase by building a FetchDeviceResourceUseCaseImpl over the
 * user-auth, app-settings and DeviceRepository instances found in the scope it is given. The
 * wiring matches the call-room definition, and only the impl class differs.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceResourceUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class FetchDeviceResourceUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, FetchDeviceResourceUseCase> {
    public static final FetchDeviceResourceUseCaseDefinition INSTANCE = new FetchDeviceResourceUseCaseDefinition();

    public FetchDeviceResourceUseCaseDefinition() {
        super(2);
    }

    @Override
    public final FetchDeviceResourceUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The declared return type is the interface, so callers see FetchDeviceResourceUseCase
        // rather than the impl class.
        return new FetchDeviceResourceUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (DeviceRepository) scope.a(null, v_2.a(DeviceRepository.class), null));
    }
}
