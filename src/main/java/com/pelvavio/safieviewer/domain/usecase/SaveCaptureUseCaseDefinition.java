/*
 * Constructs a SaveCaptureUseCaseImpl from one object resolved from the scope. The action-photo
 * definition in turn looks up SaveCaptureUseCase, so this use case feeds that one.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SaveCaptureUseCaseImpl;

import app.di3.RawFileRepository;
import app.di3.ResponseRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class SaveCaptureUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, SaveCaptureUseCase> {
    public static final SaveCaptureUseCaseDefinition INSTANCE = new SaveCaptureUseCaseDefinition();

    public SaveCaptureUseCaseDefinition() {
        super(2);
    }

    @Override
    public final SaveCaptureUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // The lookup result is cast before it is passed on, so a ClassCastException surfaces here
        // if its type does not fit the constructor.
        return new SaveCaptureUseCaseImpl((RawFileRepository) scope.a(null, v_2.a(ResponseRepository.class), null));
    }
}
