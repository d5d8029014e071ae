/*
 * Wires a FetchNotificationSettingUseCaseImpl to the UserAuthRepository, AppSettingsRepository and
 * UserRepository taken from the scope. Unlike the schedule-deleting definition, the third
 * dependency is the general UserRepository.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchNotificationSettingUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import app.di3.UserRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class FetchNotificationSettingUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, FetchNotificationSettingUseCase> {
    /**
     * A single shared object; it holds nothing that one call could change for another.
     */
    public static final FetchNotificationSettingUseCaseDefinition INSTANCE = new FetchNotificationSettingUseCaseDefinition();

    public FetchNotificationSettingUseCaseDefinition() {
        super(2);
    }

    @Override
    public final FetchNotificationSettingUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // If any cast fails, ClassCastException propagates and no impl is created.
        return new FetchNotificationSettingUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (UserRepository) scope.a(null, v_2.a(UserRepository.class), null));
    }
}
