/*
 * Builds a SetDeviceEventSettingUseCaseImpl per invoke call, wiring in the user-auth, app-settings
 * and device repositories fetched from the scope argument; the bridging invoke casts its Object
 * arguments and forwards them to the typed method.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SetDeviceEventSettingUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$58 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$58 INSTANCE;

    public UseCases$MODULES$1$58() {
        // The 2 passed to j_2 matches the arguments each invoke takes.
        super(2);
    }

    
    public final SetDeviceEventSettingUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Every call yields a new use-case object.
        return new SetDeviceEventSettingUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (DeviceRepository)scope.a(null, v_2.a(DeviceRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        INSTANCE = new UseCases$MODULES$1$58();
    }
}
