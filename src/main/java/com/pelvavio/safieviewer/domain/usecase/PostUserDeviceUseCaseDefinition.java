/*
 * Builds a PostUserDeviceUseCaseImpl from the scope's UserAuthRepository, AppSettingsRepository
 * and UserRepository. Its dependency set is identical to both notification-setting definitions;
 * only the implementation class built differs.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.PostUserDeviceUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import app.di3.UserRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class PostUserDeviceUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, PostUserDeviceUseCase> {
    public static final PostUserDeviceUseCaseDefinition INSTANCE = new PostUserDeviceUseCaseDefinition();

    public PostUserDeviceUseCaseDefinition() {
        // The arity 2 passed up matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final PostUserDeviceUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Each invoke yields a distinct impl object, even for the same scope.
        return new PostUserDeviceUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (UserRepository) scope.a(null, v_2.a(UserRepository.class), null));
    }
}
