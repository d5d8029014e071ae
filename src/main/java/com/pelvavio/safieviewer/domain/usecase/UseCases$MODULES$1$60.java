/*
 * Constructs a SetNotificationScheduleUseCaseImpl each time invoke runs, from the user-auth,
 * app-settings and notification-schedule repositories resolved through the scope argument; the
 * untyped invoke casts its Object arguments and delegates to the typed version.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SetNotificationScheduleUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.NotificationScheduleRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$60 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$60 INSTANCE;

    public UseCases$MODULES$1$60() {
        // The 2 given to j_2 equals the two arguments invoke accepts.
        super(2);
    }

    
    public final SetNotificationScheduleUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // A new object is built on every call, with the lookups made in constructor order.
        return new SetNotificationScheduleUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (NotificationScheduleRepository)scope.a(null, v_2.a(NotificationScheduleRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        INSTANCE = new UseCases$MODULES$1$60();
    }
}
