/*
 * Creates a PasswordResetUseCaseImpl from a UserAuthRepository, an AppSettingsRepository and a
 * PasswordResetRepository, all requested from the receiver. The Object-typed invoke is the entry
 * point: it casts its arguments and calls the typed invoke, which runs p0_2.r on each before the
 * lookups.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.PasswordResetUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.PasswordResetRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class PasswordResetUseCaseDefinition extends j_2 implements e_2 {
    public static final PasswordResetUseCaseDefinition INSTANCE = new PasswordResetUseCaseDefinition();

    public PasswordResetUseCaseDefinition() {
        super(2);
    }

    public final PasswordResetUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        // Lookup order follows argument order: UserAuthRepository, then AppSettingsRepository,
        // then PasswordResetRepository.
        return new PasswordResetUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (PasswordResetRepository) $this$single.a(null, v_2.a(PasswordResetRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
