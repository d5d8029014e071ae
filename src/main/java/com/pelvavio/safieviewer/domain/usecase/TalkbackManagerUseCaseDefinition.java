/*
 * Builds a TalkbackManagerUseCaseImpl whose only dependency is the AppSettingsRepository from the
 * scope. Unlike most definitions here, it takes no UserAuthRepository, and nothing is read from
 * parametersHolder.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.TalkbackManagerUseCaseImpl;

import app.di3.AppSettingsRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class TalkbackManagerUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, TalkbackManagerUseCase> {
    /**
     * A stateless singleton handed out for all calls.
     */
    public static final TalkbackManagerUseCaseDefinition INSTANCE = new TalkbackManagerUseCaseDefinition();

    public TalkbackManagerUseCaseDefinition() {
        // Arity 2 covers the scope and the parameters holder.
        super(2);
    }

    @Override
    public final TalkbackManagerUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The cast throws ClassCastException if the object returned for this class token is not a
        // AppSettingsRepository.
        return new TalkbackManagerUseCaseImpl((AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null));
    }
}
