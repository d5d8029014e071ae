/*
 * Builds a RegisterPTZPresetUseCaseImpl from an AppSettingsRepository, a PtzRepository and a
 * RefreshTokenUseCase looked up through the receiver. These are the same three types, in the same
 * order, as the other PTZ definitions here.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.RegisterPTZPresetUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PtzRepository;

import wm.a_2;

final class RegisterPTZPresetUseCaseDefinition extends j_2 implements e_2 {
    /**
     * Created once when the class loads and shared; the public constructor does not prevent
     * further instances.
     */
    public static final RegisterPTZPresetUseCaseDefinition INSTANCE = new RegisterPTZPresetUseCaseDefinition();

    public RegisterPTZPresetUseCaseDefinition() {
        super(2);
    }

    public final RegisterPTZPresetUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new RegisterPTZPresetUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PtzRepository) $this$single.a(null, v_2.a(PtzRepository.class), null), (RefreshTokenUseCase) $this$single.a(null, v_2.a(RefreshTokenUseCase.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casts the Object arguments and forwards them; a mismatch throws ClassCastException.
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
