/*
 * Produces a FetchVODStreamingUrlUseCaseImpl from UserAuthRepository, AppSettingsRepository and
 * StreamingInfoRepository lookups on the receiver. FetchMovieClipUrlUseCaseDefinition uses the
 * same StreamingInfoRepository type but requests nothing else.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchVODStreamingUrlUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.StreamingInfoRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchVODStreamingUrlUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchVODStreamingUrlUseCaseDefinition INSTANCE = new FetchVODStreamingUrlUseCaseDefinition();

    public FetchVODStreamingUrlUseCaseDefinition() {
        // Passes 2 to j_2, the same count as the receiver and parameter that each invoke takes.
        super(2);
    }

    public final FetchVODStreamingUrlUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchVODStreamingUrlUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (StreamingInfoRepository) $this$single.a(null, v_2.a(StreamingInfoRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Unchecked casts; a wrongly typed argument raises ClassCastException here.
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
