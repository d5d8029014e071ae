/*
 * Builds a FetchTalkbackCodecUseCaseImpl per invoke call, supplying the user-auth, app-settings
 * and talkback repositories that the scope argument resolves; the bridging invoke casts its Object
 * arguments and delegates to the typed one.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchTalkbackCodecUseCaseImpl;

import app.di3.AppSettingsRepository;
import app.di3.TalkbackRepository;
import app.di3.UserAuthRepository;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import wm.a_2;

final class UseCases$MODULES$1$50 extends j_2 implements e_2 {
    /**
     * Shared instance; the class itself declares no instance fields.
     */
    public static final UseCases$MODULES$1$50 INSTANCE;

    public UseCases$MODULES$1$50() {
        super(2);
    }

    
    public final FetchTalkbackCodecUseCase invoke(final a_2 scope, final tm.a_2 parametersHolder) {
        p0_2.r("$this$single", scope);
        p0_2.r("it", parametersHolder);
        // Repositories are looked up left to right, matching the constructor's argument order.
        return new FetchTalkbackCodecUseCaseImpl((UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (TalkbackRepository)scope.a(null, v_2.a(TalkbackRepository.class), null));
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((a_2) first, (tm.a_2) second);
    }
    static {
        INSTANCE = new UseCases$MODULES$1$50();
    }
}
