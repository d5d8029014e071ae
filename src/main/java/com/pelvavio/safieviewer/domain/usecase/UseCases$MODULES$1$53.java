/*
 * Produces a RemoveDataUseCaseImpl each time invoke runs, passing it the user-auth, app-settings
 * and session repositories looked up from the scope argument; the untyped invoke casts its
 * arguments and forwards them.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.RemoveDataUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.SessionRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$53 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$53 INSTANCE;

    public UseCases$MODULES$1$53() {
        super(2);
    }

    
    public final RemoveDataUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The three lookups run in constructor order, left to right; a mismatched type throws
        // ClassCastException.
        return new RemoveDataUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (SessionRepository)scope.a(null, v_2.a(SessionRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        // Assigned once during class initialization.
        INSTANCE = new UseCases$MODULES$1$53();
    }
}
