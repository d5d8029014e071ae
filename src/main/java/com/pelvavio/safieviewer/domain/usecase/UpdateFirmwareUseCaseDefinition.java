/*
 * Provides an UpdateFirmwareUseCaseImpl over UserAuthRepository, AppSettingsRepository and
 * FirmwareRepository. Each is fetched from the scope passed to invoke and cast to its parameter
 * type.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.UpdateFirmwareUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.FirmwareRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class UpdateFirmwareUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, UpdateFirmwareUseCase> {
    /**
     * One shared instance; the class keeps no fields.
     */
    public static final UpdateFirmwareUseCaseDefinition INSTANCE = new UpdateFirmwareUseCaseDefinition();

    public UpdateFirmwareUseCaseDefinition() {
        super(2);
    }

    @Override
    public final UpdateFirmwareUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Lookup order follows the constructor: auth, then settings, then firmware. Every invoke
        // creates a new impl.
        return new UpdateFirmwareUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (FirmwareRepository) scope.a(null, v_2.a(FirmwareRepository.class), null));
    }
}
