/*
 * Creates a FetchSubscriptionListUseCaseImpl from a UserAuthRepository, an AppSettingsRepository
 * and a SubscriptionRepository fetched via the receiver, the same three types
 * FetchSubscriptionRecordUseCaseDefinition requests. Calls come in through the Object-typed
 * invoke, which casts and delegates.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchSubscriptionListUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.SubscriptionRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchSubscriptionListUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchSubscriptionListUseCaseDefinition INSTANCE = new FetchSubscriptionListUseCaseDefinition();

    public FetchSubscriptionListUseCaseDefinition() {
        super(2);
    }

    public final FetchSubscriptionListUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        // The casts must keep the Impl constructor's order. Each $this$single.a call gets null,
        // then v_2.a of the class, then null.
        return new FetchSubscriptionListUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (SubscriptionRepository) $this$single.a(null, v_2.a(SubscriptionRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
