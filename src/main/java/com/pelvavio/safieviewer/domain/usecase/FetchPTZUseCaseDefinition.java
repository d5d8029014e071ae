/*
 * Creates a FetchPTZUseCaseImpl from an AppSettingsRepository, a PtzRepository and a
 * RefreshTokenUseCase, looked up through the receiver in that constructor order. The Object-typed
 * invoke is the bridge that casts and delegates.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchPTZUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PtzRepository;

import wm.a_2;

final class FetchPTZUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchPTZUseCaseDefinition INSTANCE = new FetchPTZUseCaseDefinition();

    public FetchPTZUseCaseDefinition() {
        super(2);
    }

    /**
     * Declared to return FetchPTZUseCase, so callers of this method see only that type and not the
     * Impl.
     */
    public final FetchPTZUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchPTZUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PtzRepository) $this$single.a(null, v_2.a(PtzRepository.class), null), (RefreshTokenUseCase) $this$single.a(null, v_2.a(RefreshTokenUseCase.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
