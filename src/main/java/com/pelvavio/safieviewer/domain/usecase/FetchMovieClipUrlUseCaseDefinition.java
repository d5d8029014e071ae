/*
 * Builds a FetchMovieClipUrlUseCaseImpl that needs only a StreamingInfoRepository, fetched from
 * the receiver with one $this$single.a call. Unlike most definitions here, it requests no
 * AppSettingsRepository or UserAuthRepository.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipUrlUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.StreamingInfoRepository;

import wm.a_2;

final class FetchMovieClipUrlUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchMovieClipUrlUseCaseDefinition INSTANCE = new FetchMovieClipUrlUseCaseDefinition();

    public FetchMovieClipUrlUseCaseDefinition() {
        super(2);
    }

    public final FetchMovieClipUrlUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchMovieClipUrlUseCaseImpl((StreamingInfoRepository) $this$single.a(null, v_2.a(StreamingInfoRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casts both arguments and forwards them; a wrong runtime type ends in ClassCastException.
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
