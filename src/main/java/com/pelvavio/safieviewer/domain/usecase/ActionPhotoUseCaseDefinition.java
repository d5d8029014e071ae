/*
 * Builds an ActionPhotoUseCaseImpl from three objects looked up in the scope it is given: a
 * DeviceRepository2 and two other use cases, FetchDeviceSnapshotUseCase and SaveCaptureUseCase.
 * The scope therefore has to supply those use cases as well as the repository.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.ActionPhotoUseCaseImpl;

import app.di3.DeviceRepository2;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class ActionPhotoUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, ActionPhotoUseCase> {
    public static final ActionPhotoUseCaseDefinition INSTANCE = new ActionPhotoUseCaseDefinition();

    public ActionPhotoUseCaseDefinition() {
        super(2);
    }

    @Override
    public final ActionPhotoUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Each lookup result is cast to the matching constructor parameter type, in constructor
        // order. An object of the wrong type throws ClassCastException here.
        return new ActionPhotoUseCaseImpl((DeviceRepository2) scope.a(null, v_2.a(DeviceRepository2.class), null), (FetchDeviceSnapshotUseCase) scope.a(null, v_2.a(FetchDeviceSnapshotUseCase.class), null), (SaveCaptureUseCase) scope.a(null, v_2.a(SaveCaptureUseCase.class), null));
    }
}
