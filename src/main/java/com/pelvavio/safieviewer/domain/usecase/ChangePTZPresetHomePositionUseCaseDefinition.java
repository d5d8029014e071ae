/*
 * Produces a ChangePTZPresetHomePositionUseCaseImpl wired with an AppSettingsRepository, a
 * PtzRepository and a RefreshTokenUseCase, the last being a type from this same package. Every
 * invoke call constructs a new Impl, and nothing is cached in this class.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.ChangePTZPresetHomePositionUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PtzRepository;

import wm.a_2;

final class ChangePTZPresetHomePositionUseCaseDefinition extends j_2 implements e_2 {
    public static final ChangePTZPresetHomePositionUseCaseDefinition INSTANCE = new ChangePTZPresetHomePositionUseCaseDefinition();

    public ChangePTZPresetHomePositionUseCaseDefinition() {
        // The 2 given to the j_2 constructor equals the number of arguments both invoke methods
        // accept.
        super(2);
    }

    public final ChangePTZPresetHomePositionUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new ChangePTZPresetHomePositionUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PtzRepository) $this$single.a(null, v_2.a(PtzRepository.class), null), (RefreshTokenUseCase) $this$single.a(null, v_2.a(RefreshTokenUseCase.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
