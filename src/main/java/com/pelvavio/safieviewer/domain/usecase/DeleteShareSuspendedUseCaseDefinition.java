package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.DeleteShareSuspendedUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.ShareRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

/**
 * The single definition of DeleteShareSuspendedUseCase in {@link UseCasesModule}: builds DeleteShareSuspendedUseCaseImpl with its dependencies
 * from the scope.
 */
final class DeleteShareSuspendedUseCaseDefinition extends j_2 implements e_2 {
    public static final DeleteShareSuspendedUseCaseDefinition INSTANCE = new DeleteShareSuspendedUseCaseDefinition();

    public DeleteShareSuspendedUseCaseDefinition() {
        super(2);
    }

    public final DeleteShareSuspendedUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new DeleteShareSuspendedUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (ShareRepository) $this$single.a(null, v_2.a(ShareRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
