/*
 * Builds a FetchScheduleUseCaseImpl wired with a UserAuthRepository, an AppSettingsRepository and
 * a RemoteRepository. Each is requested from the receiver via $this$single.a with v_2.a of its
 * class, and the Object-typed invoke only casts and forwards to the typed one.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchScheduleUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.RemoteRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchScheduleUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchScheduleUseCaseDefinition INSTANCE = new FetchScheduleUseCaseDefinition();

    public FetchScheduleUseCaseDefinition() {
        // The 2 handed to the j_2 constructor equals the argument count of invoke.
        super(2);
    }

    public final FetchScheduleUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchScheduleUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (RemoteRepository) $this$single.a(null, v_2.a(RemoteRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
