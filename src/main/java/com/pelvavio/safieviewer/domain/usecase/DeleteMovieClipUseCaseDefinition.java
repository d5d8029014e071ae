/*
 * Supplies a DeleteMovieClipUseCase for the scope: a fresh DeleteMovieClipUseCaseImpl wired to the
 * user-auth, app-settings and movie-clip repositories resolved from that scope.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.DeleteMovieClipUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.MovieClipRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class DeleteMovieClipUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, DeleteMovieClipUseCase> {
    public static final DeleteMovieClipUseCaseDefinition INSTANCE = new DeleteMovieClipUseCaseDefinition();

    /**
     * INSTANCE is built with this no-argument constructor; the 2 passed up equals the number of
     * invoke parameters.
     */
    public DeleteMovieClipUseCaseDefinition() {
        super(2);
    }

    @Override
    public final DeleteMovieClipUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Arguments are evaluated left to right, so the user-auth repository is fetched first and
        // the movie-clip repository last.
        return new DeleteMovieClipUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (MovieClipRepository) scope.a(null, v_2.a(MovieClipRepository.class), null));
    }
}
