package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SignupUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.UserRepository;

import wm.a_2;

/**
 * The single definition of SignupUseCase in {@link UseCasesModule}: builds SignupUseCaseImpl with its dependencies
 * from the scope.
 */
final class SignupUseCaseDefinition extends j_2 implements e_2 {
    public static final SignupUseCaseDefinition INSTANCE = new SignupUseCaseDefinition();

    public SignupUseCaseDefinition() {
        super(2);
    }

    public final SignupUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new SignupUseCaseImpl((UserRepository) $this$single.a(null, v_2.a(UserRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
