/*
 * Builds a SignupUseCaseImpl from a single UserRepository found in the scope, each time the shared
 * INSTANCE is invoked through its Object bridge, which casts the arguments to a_2 and tm.a_2.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SignupUseCaseImpl;

import app.di3.UserRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$2 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$2 INSTANCE;

    static {
        UseCases$MODULES$1$2 instance;
        instance = new UseCases$MODULES$1$2();
        INSTANCE = instance;
    }

    public UseCases$MODULES$1$2() {
        super(2);
    }

    // Builds the use case from dependencies resolved in the scope
    public final SignupUseCase invoke(a_2 scope, tm.a_2 it) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", it);
        // Unlike most factories in this package, only one lookup is made; no auth or settings
        // repository is passed.
        return new SignupUseCaseImpl((UserRepository) scope.a(null, v_2.a(UserRepository.class), null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((a_2) scope, (tm.a_2) parameters);
    }
}
