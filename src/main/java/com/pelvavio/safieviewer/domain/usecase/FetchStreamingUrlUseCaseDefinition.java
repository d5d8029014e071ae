/*
 * Builds a FetchStreamingUrlUseCaseImpl from four collaborators fetched through the receiver:
 * UserAuthRepository, AppSettingsRepository, DeviceRepository and StreamingInfoRepository.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchStreamingUrlUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.DeviceRepository;
import app.di3.StreamingInfoRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchStreamingUrlUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchStreamingUrlUseCaseDefinition INSTANCE = new FetchStreamingUrlUseCaseDefinition();

    public FetchStreamingUrlUseCaseDefinition() {
        super(2);
    }

    public final FetchStreamingUrlUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        // The four lookups run left to right in constructor order. This one asks for
        // DeviceRepository, not the DeviceRepository2 that the snapshot definition requests.
        return new FetchStreamingUrlUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (DeviceRepository) $this$single.a(null, v_2.a(DeviceRepository.class), null), (StreamingInfoRepository) $this$single.a(null, v_2.a(StreamingInfoRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Unchecked casts: a receiver that is not an a_2, or parameters that are not a tm.a_2,
        // throw ClassCastException here.
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
