package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchImagePresetUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.DeviceRepository;

import wm.a_2;

/**
 * The single definition of FetchImagePresetUseCase in {@link UseCasesModule}: builds FetchImagePresetUseCaseImpl with its dependencies
 * from the scope.
 */
final class FetchImagePresetUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchImagePresetUseCaseDefinition INSTANCE = new FetchImagePresetUseCaseDefinition();

    public FetchImagePresetUseCaseDefinition() {
        super(2);
    }

    public final FetchImagePresetUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchImagePresetUseCaseImpl((DeviceRepository) $this$single.a(null, v_2.a(DeviceRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
