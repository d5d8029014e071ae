/*
 * Constructs a DeletePTZPresetUseCaseImpl from three lookups on the receiver:
 * AppSettingsRepository, PtzRepository, then RefreshTokenUseCase. The typed invoke does the work,
 * and the Object-typed override only casts and forwards.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.DeletePTZPresetUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PtzRepository;

import wm.a_2;

final class DeletePTZPresetUseCaseDefinition extends j_2 implements e_2 {
    /**
     * Shared instance, created once when the class loads. Because the constructor is public, other
     * instances can still exist.
     */
    public static final DeletePTZPresetUseCaseDefinition INSTANCE = new DeletePTZPresetUseCaseDefinition();

    public DeletePTZPresetUseCaseDefinition() {
        super(2);
    }

    public final DeletePTZPresetUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new DeletePTZPresetUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PtzRepository) $this$single.a(null, v_2.a(PtzRepository.class), null), (RefreshTokenUseCase) $this$single.a(null, v_2.a(RefreshTokenUseCase.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
