/*
 * Creates a SetShareModifyUseCaseImpl from the scope's UserAuthRepository, AppSettingsRepository
 * and ShareRepository. This is the same dependency trio that CreateShareUseCaseDefinition uses.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.SetShareModifyUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.ShareRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class SetShareModifyUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, SetShareModifyUseCase> {
    public static final SetShareModifyUseCaseDefinition INSTANCE = new SetShareModifyUseCaseDefinition();

    public SetShareModifyUseCaseDefinition() {
        // 2 equals the number of parameters invoke declares.
        super(2);
    }

    @Override
    public final SetShareModifyUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Casts are checked at run time, so an object of the wrong type fails with
        // ClassCastException before any impl is built.
        return new SetShareModifyUseCaseImpl((UserAuthRepository) scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) scope.a(null, v_2.a(AppSettingsRepository.class), null), (ShareRepository) scope.a(null, v_2.a(ShareRepository.class), null));
    }
}
