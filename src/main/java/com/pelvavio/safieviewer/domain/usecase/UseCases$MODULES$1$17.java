/*
 * Builds a FetchDeviceListUseCaseImpl on each invocation of the shared INSTANCE. The bridge invoke
 * casts its two Object arguments to a_2 and tm.a_2 and calls the typed invoke, which fetches three
 * repositories from the scope and constructs the use case with them.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceListUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$17 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$17 INSTANCE;

    static {
        UseCases$MODULES$1$17 instance;
        instance = new UseCases$MODULES$1$17();
        INSTANCE = instance;
    }

    public UseCases$MODULES$1$17() {
        // The value 2 equals the parameter count of invoke.
        super(2);
    }

    // Builds the use case from dependencies resolved in the scope
    public final FetchDeviceListUseCase invoke(a_2 scope, tm.a_2 it) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", it);
        UserAuthRepository userAuthRepository = (UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null);
        AppSettingsRepository appSettingsRepository = (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null);
        // The device repository is resolved inline as the last argument.
        return new FetchDeviceListUseCaseImpl(userAuthRepository, appSettingsRepository, (DeviceRepository) scope.a(null, v_2.a(DeviceRepository.class), null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((a_2) scope, (tm.a_2) parameters);
    }
}
