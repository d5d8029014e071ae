package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchDeviceThumbnailUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.DeviceService;
import app.di3.UserAuthRepository;

import wm.a_2;

/**
 * The single definition of FetchDeviceThumbnailUseCase in {@link UseCasesModule}: builds FetchDeviceThumbnailUseCaseImpl with its dependencies
 * from the scope.
 */
final class FetchDeviceThumbnailUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchDeviceThumbnailUseCaseDefinition INSTANCE = new FetchDeviceThumbnailUseCaseDefinition();

    public FetchDeviceThumbnailUseCaseDefinition() {
        super(2);
    }

    public final FetchDeviceThumbnailUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchDeviceThumbnailUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (DeviceService) $this$single.a(null, v_2.a(DeviceService.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
