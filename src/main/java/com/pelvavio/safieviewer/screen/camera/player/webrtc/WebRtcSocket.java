/*
 * Holds the single WebSocket used for WebRTC signaling. startWebSocket opens it with one shared
 * listener, sendMessage passes text to it, and endWebSocket closes it. Incoming text goes to
 * WebRtcSocketMessageDispatcher. A close or a failure reaches the player stored in WebRtcObjects
 * as a web-socket error.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import androidx.annotation.NonNull;

import kc.b_2;

import ll.b0_2;
import ll.g0_2;
import ll.m0_2;
import ll.n0_2;
import ll.z_2;

import app.player2.WebRtcPlayer;

public final class WebRtcSocket {
    private static final String TAG = WebRtcSocket.class.getSimpleName();

    /**
     * The field is null until startWebSocket runs. While it is null, sendMessage and endWebSocket
     * do nothing.
     */
    private static m0_2 webSocket;
    /**
     * One listener instance serves every socket this class opens.
     */
    private static final WebRtcSocketListenerImpl webSocketListener = new WebRtcSocketListenerImpl();
    private static final Object webSocketSyncLock = new Object();

    public static final WebRtcSocket INSTANCE = new WebRtcSocket();

    private WebRtcSocket() {
    }

    public void startWebSocket(@NonNull String webSocketUrl) {
        //socket開始
        synchronized (webSocketSyncLock) {
            final b0_2 builder = new b0_2();
            builder.g(webSocketUrl);
            final b_2 request = builder.b();
            // Each call replaces the stored socket with the new one.
            WebRtcSocket.webSocket = new z_2().a(request, webSocketListener);
        }
    }

    public void sendMessage(@NonNull String message) {
        try {
            if (webSocket != null) {
                // A false result is only logged. The message is not retried or queued, and the
                // caller is not told.
                if (!webSocket.h(message)) {
                    //failed.
                    Log.d(TAG, "sendMessage failed");
                }
            }
        } catch (NullPointerException e) {
            Log.w(TAG, "", e);
        }
    }

    public void endWebSocket() {
        synchronized (webSocketSyncLock) {
            try {
                if (webSocket != null) {
                    // The call passes 1000 with a null reason. A false result is only logged, and
                    // the reference is kept.
                    boolean closing = webSocket.b(1000, null);
                    if (!closing) {
                        //failed.
                        Log.d(TAG, "endWebSocket failed");
                    }
                }
            } catch (NullPointerException e) {
                Log.w(TAG, "", e);
            }
        }
    }

    public static final class WebRtcSocketListenerImpl extends n0_2 {

        public static final Companion Companion = new Companion();
        private static final String TAG = WebRtcSocketListenerImpl.class.getSimpleName();

        @Override
        public void onOpen(m0_2 webSocket, g0_2 response) {
            Log.d(TAG, "onOpen");
        }

        @Override
        public void onMessage(m0_2 webSocket, String text) {
            Log.d(TAG, "onMessage text=[" + text + "]");

            //dispatchする。
            WebRtcSocketMessageDispatcher.INSTANCE.dispatchMessage$app_productionRelease(text);

        }

        @Override
        public void onClosing(m0_2 webSocket, int code, String reason) {
            Log.d(TAG, "onClosing code=["+code+"] reason=["+reason+"]");
        }

        @Override
        public void onClosed(m0_2 webSocket, int code, String reason) {
            Log.d(TAG, "onClosed code=["+code+"] reason=["+reason+"]");

            // A close, whatever its code, is reported to the player through onWebSocketError with
            // the reason attached, the same path a failure takes. Nothing happens if no player is
            // set.
            final WebRtcPlayer _player = WebRtcObjects.INSTANCE.getPlayer$app_productionRelease();
            if(_player!=null){
                // websocket切断時
                _player.onWebSocketError("web socket closed reason=["+reason+"]");
            }
        }

        @Override
        public void onFailure(m0_2 webSocket, Throwable t, g0_2 response) {
            Log.d(TAG, "onFailure");

            // The Throwable and response are not passed on. The player gets only a fixed text.
            final WebRtcPlayer _player = WebRtcObjects.INSTANCE.getPlayer$app_productionRelease();
            if(_player!=null){
                // websocket failure時
                _player.onWebSocketError("web socket failure");
            }

        }

        public static final class Companion {

            private Companion() {
            }


        }

    }



}
