package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SendInquiryUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import app.di3.SessionRepository;
import repository.SupportShareRepository;

import wm.a_2;

/**
 * The single definition of SendInquiryUseCase in {@link UseCasesModule}: builds SendInquiryUseCaseImpl with its dependencies
 * from the scope.
 */
final class SendInquiryUseCaseDefinition extends j_2 implements e_2 {
    public static final SendInquiryUseCaseDefinition INSTANCE = new SendInquiryUseCaseDefinition();

    public SendInquiryUseCaseDefinition() {
        super(2);
    }

    public final SendInquiryUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new SendInquiryUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (SessionRepository) $this$single.a(null, v_2.a(SessionRepository.class), null), (SupportShareRepository) $this$single.a(null, v_2.a(SupportShareRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
