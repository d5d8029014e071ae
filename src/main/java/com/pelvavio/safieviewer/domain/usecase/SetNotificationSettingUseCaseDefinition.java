/*
 * Returns a SetNotificationSettingUseCaseImpl wired to the user-auth, app-settings and user
 * repositories from the scope. These are the same three that the fetch counterpart receives, so
 * both sides of the setting work against one UserRepository type.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SetNotificationSettingUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import app.di3.UserRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class SetNotificationSettingUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, SetNotificationSettingUseCase> {
    /**
     * A single shared instance; with no fields, there is nothing to reset between calls.
     */
    public static final SetNotificationSettingUseCaseDefinition INSTANCE = new SetNotificationSettingUseCaseDefinition();

    public SetNotificationSettingUseCaseDefinition() {
        super(2);
    }

    @Override
    public final SetNotificationSettingUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // A new impl is created on each invoke call.
        return new SetNotificationSettingUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (UserRepository) scope.a(null, v_2.a(UserRepository.class), null));
    }
}
