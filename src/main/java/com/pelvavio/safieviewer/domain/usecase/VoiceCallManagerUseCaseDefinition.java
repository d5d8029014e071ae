/*
 * Unlike the other definitions, builds its result from call-time parameters: a String at position
 * 0 and a VoiceCallManagerListener at position 1 of parametersHolder. A third argument is whatever
 * k_2.b returns for the scope. It returns the impl type itself rather than an interface.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerListener;
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;

import app.media.k_2;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import wm.Scope;

import tm.ParametersHolder;

final class VoiceCallManagerUseCaseDefinition extends Lambda implements Function2<Scope, ParametersHolder, VoiceCallManagerUseCaseImpl> {
    public static final VoiceCallManagerUseCaseDefinition INSTANCE = new VoiceCallManagerUseCaseDefinition();

    public VoiceCallManagerUseCaseDefinition() {
        super(2);
    }

    @Override
    public final VoiceCallManagerUseCaseImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        p0_2.r("$this$factory", scope);
        p0_2.r("<name for destructuring parameter 0>", parametersHolder);
        // Callers must pass the String first and the listener second, because values are read by
        // index and cast to these types.
        String str = (String) parametersHolder.a(0, v_2.a(String.class));
        return new VoiceCallManagerUseCaseImpl(str, (VoiceCallManagerListener) parametersHolder.a(1, v_2.a(VoiceCallManagerListener.class)), k_2.b(scope));
    }
}
