/*
 * Turns a scope into a CreateSupportShareUseCase by looking up three repositories one after
 * another. They are handed to the constructor in auth, settings, support-share order, and nothing
 * is taken from parametersHolder.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.CreateSupportShareUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.SupportShareRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

/**
 * Builds a CreateSupportShareUseCaseImpl. SupportShareRepository, user auth and app settings all
 * come from app.di3.
 */
final class CreateSupportShareUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, CreateSupportShareUseCase> {
    /**
     * The class has no fields, so this single instance can be handed out for every call.
     */
    public static final CreateSupportShareUseCaseDefinition INSTANCE = new CreateSupportShareUseCaseDefinition();

    public CreateSupportShareUseCaseDefinition() {
        super(2);
    }

    @Override
    public final CreateSupportShareUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The casts are checked at run time, so an object of another type in the scope fails here
        // with ClassCastException rather than inside the use case.
        return new CreateSupportShareUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (SupportShareRepository) scope.a(null, v_2.a(SupportShareRepository.class), null));
    }
}
