/*
 * Observes the result of applying the remote SDP answer. Every callback only logs, so neither
 * success nor failure of that step reaches the player.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class WebRtcRemoteSdpObserver implements SdpObserver {
    public static final Companion Companion = new Companion();
    private static final String TAG = WebRtcRemoteSdpObserver.class.getSimpleName();

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.d(TAG,"onCreateSuccess");
    }

    @Override
    public void onSetSuccess() {
        Log.d(TAG,"onSetSuccess");
    }

    @Override
    public void onCreateFailure(String s) {
        // The reason strings passed to onCreateFailure and onSetFailure are not logged, only the
        // method names.
        Log.d(TAG,"onCreateFailure");
    }

    @Override
    public void onSetFailure(String s) {
        Log.d(TAG,"onSetFailure");
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
