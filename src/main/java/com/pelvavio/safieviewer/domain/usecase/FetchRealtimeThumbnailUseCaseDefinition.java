package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchRealtimeThumbnailUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.DeviceService;

import wm.a_2;

/**
 * The single definition of FetchRealtimeThumbnailUseCase in {@link UseCasesModule}: builds FetchRealtimeThumbnailUseCaseImpl with its dependencies
 * from the scope.
 */
final class FetchRealtimeThumbnailUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchRealtimeThumbnailUseCaseDefinition INSTANCE = new FetchRealtimeThumbnailUseCaseDefinition();

    public FetchRealtimeThumbnailUseCaseDefinition() {
        super(2);
    }

    public final FetchRealtimeThumbnailUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchRealtimeThumbnailUseCaseImpl((AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (DeviceService) $this$single.a(null, v_2.a(DeviceService.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
