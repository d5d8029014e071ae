/*
 * Creates a RefreshTokenUseCaseImpl with just two dependencies, UserAuthRepository and then
 * AppSettingsRepository, both resolved from the scope passed to invoke.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.RefreshTokenUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class RefreshTokenUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, RefreshTokenUseCase> {
    /**
     * The class has no state, so this one object can serve every call.
     */
    public static final RefreshTokenUseCaseDefinition INSTANCE = new RefreshTokenUseCaseDefinition();

    public RefreshTokenUseCaseDefinition() {
        super(2);
    }

    @Override
    public final RefreshTokenUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Only two lookups happen here; no repository beyond auth and settings goes into the impl.
        return new RefreshTokenUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null));
    }
}
