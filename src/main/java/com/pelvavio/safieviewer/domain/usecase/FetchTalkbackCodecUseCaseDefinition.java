package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchTalkbackCodecUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.TalkbackRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

/**
 * The single definition of FetchTalkbackCodecUseCase in {@link UseCasesModule}: builds FetchTalkbackCodecUseCaseImpl with its dependencies
 * from the scope.
 */
final class FetchTalkbackCodecUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchTalkbackCodecUseCaseDefinition INSTANCE = new FetchTalkbackCodecUseCaseDefinition();

    public FetchTalkbackCodecUseCaseDefinition() {
        super(2);
    }

    public final FetchTalkbackCodecUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchTalkbackCodecUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (TalkbackRepository) $this$single.a(null, v_2.a(TalkbackRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
