/*
 * Produces a FetchRawFileUseCase for a scope: three repository lookups feed one
 * FetchRawFileUseCaseImpl constructor. The holder of call parameters contributes nothing to the
 * result.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchRawFileUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.ResponseRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

/**
 * Builds a FetchRawFileUseCaseImpl. Its three dependencies all come from app.di3; the third is the
 * ResponseRepository its constructor takes.
 */
final class FetchRawFileUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, FetchRawFileUseCase> {
    /**
     * This is the only instance the class itself creates; with no fields, it behaves the same for
     * every call.
     */
    public static final FetchRawFileUseCaseDefinition INSTANCE = new FetchRawFileUseCaseDefinition();

    public FetchRawFileUseCaseDefinition() {
        // 2 is the parameter count of invoke, as Function2 implies.
        super(2);
    }

    @Override
    public final FetchRawFileUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // User auth is fetched first, app settings second and the response repository third. The
        // cast on each result is checked when this line runs.
        return new FetchRawFileUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (ResponseRepository) scope.a(null, v_2.a(ResponseRepository.class), null));
    }
}
