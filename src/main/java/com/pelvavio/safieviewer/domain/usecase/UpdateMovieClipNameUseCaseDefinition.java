/*
 * Wires an UpdateMovieClipNameUseCaseImpl to the scope's user-auth, app-settings and
 * MovieClipRepository. These are the same repositories the delete-clip definition uses, so
 * renaming and deleting clips share one repository type.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.UpdateMovieClipNameUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.MovieClipRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class UpdateMovieClipNameUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, UpdateMovieClipNameUseCase> {
    public static final UpdateMovieClipNameUseCaseDefinition INSTANCE = new UpdateMovieClipNameUseCaseDefinition();

    public UpdateMovieClipNameUseCaseDefinition() {
        // The arity passed up is two, for the scope and the parameters.
        super(2);
    }

    @Override
    public final UpdateMovieClipNameUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The call parameters play no part; all three arguments come from scope lookups, each cast
        // and passed in constructor order.
        return new UpdateMovieClipNameUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (MovieClipRepository) scope.a(null, v_2.a(MovieClipRepository.class), null));
    }
}
