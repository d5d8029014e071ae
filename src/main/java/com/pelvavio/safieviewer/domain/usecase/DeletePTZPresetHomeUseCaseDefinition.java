/*
 * Supplies DeletePTZPresetHomeUseCaseImpl instances built from an AppSettingsRepository, a
 * PtzRepository and a RefreshTokenUseCase. Each is requested from the receiver through
 * $this$single.a, with v_2.a of its class in the middle position and null in the first and third.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.DeletePTZPresetHomeUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PtzRepository;

import wm.a_2;

final class DeletePTZPresetHomeUseCaseDefinition extends j_2 implements e_2 {
    public static final DeletePTZPresetHomeUseCaseDefinition INSTANCE = new DeletePTZPresetHomeUseCaseDefinition();

    public DeletePTZPresetHomeUseCaseDefinition() {
        super(2);
    }

    public final DeletePTZPresetHomeUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new DeletePTZPresetHomeUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PtzRepository) $this$single.a(null, v_2.a(PtzRepository.class), null), (RefreshTokenUseCase) $this$single.a(null, v_2.a(RefreshTokenUseCase.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // An argument of the wrong runtime type fails this cast with ClassCastException before the
        // typed invoke and its p0_2.r calls run.
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
