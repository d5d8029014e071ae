/*
 * Supplies a FetchHistoryUseCaseImpl wired with a UserAuthRepository, an AppSettingsRepository and
 * a HistoryRepository taken from the receiver. A new Impl is constructed on each call to invoke.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchHistoryUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.HistoryRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchHistoryUseCaseDefinition extends j_2 implements e_2 {
    /**
     * Single shared definition object, created when the class is loaded.
     */
    public static final FetchHistoryUseCaseDefinition INSTANCE = new FetchHistoryUseCaseDefinition();

    public FetchHistoryUseCaseDefinition() {
        // The value 2 passed up to j_2 matches the two parameters, receiver and it, that invoke
        // receives.
        super(2);
    }

    public final FetchHistoryUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchHistoryUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (HistoryRepository) $this$single.a(null, v_2.a(HistoryRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
