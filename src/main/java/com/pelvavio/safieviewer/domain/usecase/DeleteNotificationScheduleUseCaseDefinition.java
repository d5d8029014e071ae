/*
 * Constructs a DeleteNotificationScheduleUseCaseImpl whenever invoke runs, taking user-auth,
 * app-settings and notification-schedule repositories from the scope argument. The parameters
 * holder is passed in but contributes no value to the result.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.DeleteNotificationScheduleUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.NotificationScheduleRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class DeleteNotificationScheduleUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, DeleteNotificationScheduleUseCase> {
    /**
     * The class is stateless, so one shared object is enough for all callers.
     */
    public static final DeleteNotificationScheduleUseCaseDefinition INSTANCE = new DeleteNotificationScheduleUseCaseDefinition();

    public DeleteNotificationScheduleUseCaseDefinition() {
        super(2);
    }

    @Override
    public final DeleteNotificationScheduleUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Argument order must follow the impl constructor: auth, settings, then the schedule
        // repository. Each cast throws ClassCastException if the scope returns another type.
        return new DeleteNotificationScheduleUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (NotificationScheduleRepository) scope.a(null, v_2.a(NotificationScheduleRepository.class), null));
    }
}
