/*
 * Handles the result of creating the local SDP offer. A created offer goes to
 * WebRtcPeerConnection.setLocalDescription, which applies it and sends it. A null offer or a
 * creation failure instead moves the shared player into an error state. Both callbacks act only
 * while the WebRtcObjects state is 16, and onSetSuccess and onSetFailure only log.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import app.player2.WebRtcPlayer;

public final class WebRtcOfferSdpObserver implements SdpObserver {
    public static final Companion Companion = new Companion();
    private static final String TAG=WebRtcOfferSdpObserver.class.getSimpleName();

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.d(TAG,"onCreateSuccess");

        // Results are dropped unless the shared state is exactly 16, so an offer that finishes
        // after the session has moved on is neither applied nor reported.
        if(WebRtcObjects.INSTANCE.getState$app_productionRelease()!=16){
            return; //skip
        }

        //local sessionDescriptionを設定、socketで送信する。
        if(sessionDescription!=null){
            WebRtcPeerConnection.INSTANCE.setLocalDescription(sessionDescription);
        }else{
            //失敗時
            final WebRtcPlayer _player = WebRtcObjects.INSTANCE.getPlayer$app_productionRelease();
            if(_player!=null){
                Log.d(WebRtcPlayer.TAG, "onWebRtcError reason=[offered session description is null]");
                // A first attempt puts the player in state 19, and a retry puts it in state 3.
                // onCreateFailure and WebRtcPeerConnection.onIceConnectionState use the same rule.
                if(!_player.retrying){
                    _player.setPlayerState(19);
                }else{
                    _player.setPlayerState(3);
                }
            }
        }
    }

    @Override
    public void onSetSuccess() {
        Log.d(TAG,"onSetSuccess");
    }

    @Override
    public void onCreateFailure(String s) {
        Log.d(TAG,"onCreateFailure");

        // This is the same state-16 guard as in onCreateSuccess, so a failure that arrives after
        // the state changes leaves the player untouched.
        if(WebRtcObjects.INSTANCE.getState$app_productionRelease()!=16){
            return; //skip
        }

        final WebRtcPlayer _player = WebRtcObjects.INSTANCE.getPlayer$app_productionRelease();
        if(_player!=null){
            Log.d(WebRtcPlayer.TAG, "onWebRtcError reason=[create offer failed: " + s + "]");
            if(!_player.retrying){
                _player.setPlayerState(19);
            }else{
                _player.setPlayerState(3);
            }
        }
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
