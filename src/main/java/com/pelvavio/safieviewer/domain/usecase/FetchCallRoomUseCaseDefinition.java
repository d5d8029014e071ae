/*
 * Creates a FetchCallRoomUseCaseImpl from the scope, passing user-auth, app-settings and device
 * repositories. The device repository here is DeviceRepository, not the DeviceRepository2 that the
 * action-photo definition takes.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchCallRoomUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class FetchCallRoomUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, FetchCallRoomUseCase> {
    public static final FetchCallRoomUseCaseDefinition INSTANCE = new FetchCallRoomUseCaseDefinition();

    public FetchCallRoomUseCaseDefinition() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final FetchCallRoomUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Each invoke call runs the three lookups again and constructs a new impl object.
        return new FetchCallRoomUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (DeviceRepository) scope.a(null, v_2.a(DeviceRepository.class), null));
    }
}
