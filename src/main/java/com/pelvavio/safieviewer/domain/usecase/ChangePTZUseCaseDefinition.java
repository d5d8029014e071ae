/*
 * Wires a ChangePTZUseCaseImpl from three receiver lookups: AppSettingsRepository, PtzRepository
 * and RefreshTokenUseCase, the same set the PTZ preset definitions use.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.ChangePTZUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PtzRepository;

import wm.a_2;

final class ChangePTZUseCaseDefinition extends j_2 implements e_2 {
    public static final ChangePTZUseCaseDefinition INSTANCE = new ChangePTZUseCaseDefinition();

    public ChangePTZUseCaseDefinition() {
        super(2);
    }

    public final ChangePTZUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        // Each lookup result is cast to the constructor parameter it fills, and an object of
        // another type stops construction with ClassCastException. The casts must therefore stay
        // in the Impl's parameter order.
        return new ChangePTZUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PtzRepository) $this$single.a(null, v_2.a(PtzRepository.class), null), (RefreshTokenUseCase) $this$single.a(null, v_2.a(RefreshTokenUseCase.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
