/*
 * Builds a FetchSubscriptionRecordUseCaseImpl wired with a UserAuthRepository, an
 * AppSettingsRepository and a SubscriptionRepository, each looked up through the receiver. A fresh
 * Impl is constructed on each call, and this class keeps no state besides its INSTANCE.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchSubscriptionRecordUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.SubscriptionRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchSubscriptionRecordUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchSubscriptionRecordUseCaseDefinition INSTANCE = new FetchSubscriptionRecordUseCaseDefinition();

    public FetchSubscriptionRecordUseCaseDefinition() {
        super(2);
    }

    /**
     * Returns the FetchSubscriptionRecordUseCase type, so the Impl class stays out of callers'
     * static types.
     */
    public final FetchSubscriptionRecordUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchSubscriptionRecordUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (SubscriptionRepository) $this$single.a(null, v_2.a(SubscriptionRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
