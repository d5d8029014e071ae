/*
 * Creates a CreateShareUseCaseImpl from a UserAuthRepository, an AppSettingsRepository and a
 * ShareRepository taken out of the scope, passed in that constructor order. One shared INSTANCE
 * serves every call because the class keeps no state.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.CreateShareUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.ShareRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class CreateShareUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, CreateShareUseCase> {
    public static final CreateShareUseCaseDefinition INSTANCE = new CreateShareUseCaseDefinition();

    public CreateShareUseCaseDefinition() {
        // The 2 handed to the superclass matches the two arguments invoke receives.
        super(2);
    }

    @Override
    public final CreateShareUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // A new impl object is created on every invoke call, even for the same scope.
        return new CreateShareUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (ShareRepository) scope.a(null, v_2.a(ShareRepository.class), null));
    }
}
