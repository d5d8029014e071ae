/*
 * Creates a FinishInstallationUseCaseImpl on every invoke call, wiring in the user-auth,
 * app-settings and installation repositories resolved from the scope argument; the Object-typed
 * invoke casts and delegates to the typed method.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FinishInstallationUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.InstallationRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$52 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$52 INSTANCE;

    public UseCases$MODULES$1$52() {
        // The 2 here matches the two parameters of each invoke.
        super(2);
    }

    
    public final FinishInstallationUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // This class keeps nothing between calls: each call constructs a new object from whatever
        // repositories the scope returns.
        return new FinishInstallationUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (InstallationRepository)scope.a(null, v_2.a(InstallationRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        INSTANCE = new UseCases$MODULES$1$52();
    }
}
