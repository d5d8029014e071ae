/*
 * Produces a FetchProviderUseCaseImpl from three receiver lookups. Neighbouring definitions take
 * UserAuthRepository and then AppSettingsRepository, but this Impl takes ProviderRepository second
 * and AppSettingsRepository third. The argument order here must follow that constructor.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchProviderUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.ProviderRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchProviderUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchProviderUseCaseDefinition INSTANCE = new FetchProviderUseCaseDefinition();

    public FetchProviderUseCaseDefinition() {
        super(2);
    }

    public final FetchProviderUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        // Lookups happen left to right: UserAuthRepository, then ProviderRepository, then
        // AppSettingsRepository.
        return new FetchProviderUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (ProviderRepository) $this$single.a(null, v_2.a(ProviderRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
