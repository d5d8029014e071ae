/*
 * Returns a new FetchMovieClipListUseCaseImpl per invoke call, built from three repositories the
 * scope argument supplies: user auth, app settings and movie clips; the untyped invoke casts and
 * delegates, so both paths yield the same kind of result.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipListUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.MovieClipRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$47 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$47 INSTANCE;

    public UseCases$MODULES$1$47() {
        super(2);
    }

    
    public final FetchMovieClipListUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The three lookups run left to right, in the same order the constructor takes them.
        return new FetchMovieClipListUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (MovieClipRepository)scope.a(null, v_2.a(MovieClipRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        // Set once during class initialization.
        INSTANCE = new UseCases$MODULES$1$47();
    }
}
