/*
 * Builds a FetchImagePresetUseCaseImpl each time INSTANCE is called, with the DeviceRepository
 * from the scope as its only dependency; the Object bridge invoke casts the arguments before
 * calling the typed invoke.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchImagePresetUseCaseImpl;

import app.di3.DeviceRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$23 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$23 INSTANCE;

    static {
        UseCases$MODULES$1$23 instance;
        instance = new UseCases$MODULES$1$23();
        // Shared object set once at class initialization.
        INSTANCE = instance;
    }

    public UseCases$MODULES$1$23() {
        super(2);
    }

    // Builds the use case from dependencies resolved in the scope
    public final FetchImagePresetUseCase invoke(a_2 scope, tm.a_2 it) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", it);
        // A single lookup; neither the auth nor the settings repository is passed here.
        return new FetchImagePresetUseCaseImpl((DeviceRepository) scope.a(null, v_2.a(DeviceRepository.class), null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((a_2) scope, (tm.a_2) parameters);
    }
}
