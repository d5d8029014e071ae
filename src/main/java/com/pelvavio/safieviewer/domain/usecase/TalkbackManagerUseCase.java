/*
 * Pairs a listener lifecycle, setup and teardown, with suspending calls that open a WebSocket for
 * a device and codec and later close it.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.usecase.impl.TalkbackManagerListener;

import kotlin.Unit;

public interface TalkbackManagerUseCase {
    void setup(TalkbackManagerListener listener);
    void teardown();
    Object openWebSocket(String deviceId, String codec, Continuation<? super Unit> continuation);
    Object closeWebSocket(Continuation<? super Unit> continuation);
}
