/*
 * Creates a new ChangeMailAddressUseCaseImpl every time invoke is called, handing it the
 * user-auth, app-settings and user repositories looked up from the scope argument; the
 * Object-typed invoke casts and delegates.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.ChangeMailAddressUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import app.di3.UserRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$5 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$5 INSTANCE;

    public UseCases$MODULES$1$5() {
        // The 2 passed to j_2 equals the number of arguments both invoke methods take.
        super(2);
    }

    
    public final ChangeMailAddressUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // A lookup returning another type fails its cast with ClassCastException.
        return new ChangeMailAddressUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (UserRepository)scope.a(null, v_2.a(UserRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        INSTANCE = new UseCases$MODULES$1$5();
    }
}
