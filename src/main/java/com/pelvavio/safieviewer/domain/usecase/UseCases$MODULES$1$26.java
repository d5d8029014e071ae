/*
 * Builds a FetchEventThumbnailUseCaseImpl whenever the shared INSTANCE is invoked. The Object
 * invoke casts the scope and parameters and calls the typed invoke, which resolves the user-auth
 * and app-settings repositories and then an ImageRepository from the scope and passes them to the
 * constructor.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchEventThumbnailUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.ImageRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$26 extends j_2 implements e_2 {
    public static final UseCases$MODULES$1$26 INSTANCE;

    static {
        UseCases$MODULES$1$26 instance;
        instance = new UseCases$MODULES$1$26();
        // Created once at class initialization and reused by every caller.
        INSTANCE = instance;
    }

    public UseCases$MODULES$1$26() {
        // The 2 passed up matches the two arguments invoke takes.
        super(2);
    }

    // Builds the use case from dependencies resolved in the scope
    public final FetchEventThumbnailUseCase invoke(a_2 scope, tm.a_2 it) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", it);
        UserAuthRepository userAuthRepository = (UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null);
        AppSettingsRepository appSettingsRepository = (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null);
        // ImageRepository comes from app.di3, like the other dependencies. Order follows
        // FetchEventThumbnailUseCaseImpl: auth, settings, service.
        return new FetchEventThumbnailUseCaseImpl(userAuthRepository, appSettingsRepository, (ImageRepository) scope.a(null, v_2.a(ImageRepository.class), null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Arguments of other types stop here with ClassCastException, before any lookup.
        return invoke((a_2) scope, (tm.a_2) parameters);
    }
}
