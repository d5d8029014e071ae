/*
 * Builds a new CreateMovieClipUseCaseImpl on every call to invoke, passing it the user-auth,
 * app-settings and movie-clip repositories looked up from the scope argument; the Object-typed
 * invoke casts both arguments and delegates to the typed one.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.CreateMovieClipUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.MovieClipRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$45 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$45 INSTANCE;

    public UseCases$MODULES$1$45() {
        super(2);
    }

    
    public final CreateMovieClipUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Each cast throws ClassCastException if the scope hands back an object of another type.
        return new CreateMovieClipUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (MovieClipRepository)scope.a(null, v_2.a(MovieClipRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        // Runs once when the class initializes.
        INSTANCE = new UseCases$MODULES$1$45();
    }
}
