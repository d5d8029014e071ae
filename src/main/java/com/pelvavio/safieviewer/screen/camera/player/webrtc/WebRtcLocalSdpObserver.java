/*
 * Implements SdpObserver by only logging which of its four callbacks fired, without the error text
 * or session description, and keeps no state.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import kk.e_2;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class WebRtcLocalSdpObserver implements SdpObserver {
    public static final Companion Companion;
    private static final String TAG;

    public WebRtcLocalSdpObserver() {
    }

    @Override
    public void onCreateFailure(String error) {
        Log.d(TAG, "onCreateFailure");
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {
        Log.d(TAG, "onCreateSuccess");
    }

    @Override
    public void onSetFailure(String error) {
        Log.d(TAG, "onSetFailure");
    }

    @Override
    public void onSetSuccess() {
        Log.d(TAG, "onSetSuccess");
    }

    static {
        Companion = new WebRtcLocalSdpObserver.Companion((e_2) null);
        TAG = "WebRtcLocalSdpObserver";
    }

    /**
     * Holds nothing; the static block builds its one instance through the e_2 constructor with
     * null, which only delegates to the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }
}
