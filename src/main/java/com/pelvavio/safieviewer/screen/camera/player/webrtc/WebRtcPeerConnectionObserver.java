/*
 * Receives PeerConnection callbacks and passes three of them on to WebRtcPeerConnection: ICE
 * connection state changes, local ICE candidates and added tracks. Every other callback only logs.
 * Candidates and tracks are passed on only while the WebRtcObjects state is 16. ICE state changes
 * are passed on in any state, so a late CLOSED can still move the player.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class WebRtcPeerConnectionObserver implements PeerConnection.Observer {
    public static final Companion Companion = new Companion();
    private static final String TAG = WebRtcPeerConnectionObserver.class.getSimpleName();

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.d(TAG, "onSignalingChange");
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d(TAG, "onIceConnectionChange");
        // A null state is skipped because onIceConnectionState requires a non-null value.
        if(iceConnectionState !=null){
            //接続状態変化時
            WebRtcPeerConnection.INSTANCE.onIceConnectionState(iceConnectionState);
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Log.d(TAG, "onIceConnectionReceivingChange");
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.d(TAG, "onIceGatheringChange");
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Log.d(TAG, "onIceCandidate");
        // Candidates gathered outside state 16 are neither sent nor queued, so they are lost.
        if(WebRtcObjects.INSTANCE.getState$app_productionRelease()!=16){
            return; //skip
        }

        if(iceCandidate!=null){
            WebRtcPeerConnection.INSTANCE.onLocalIceCandidate(iceCandidate);
       }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log.d(TAG, "onIceCandidatesRemoved");
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Log.d(TAG, "onAddStream");
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Log.d(TAG, "onRemoveStream");
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        Log.d(TAG, "onDataChannel");
    }

    @Override
    public void onRenegotiationNeeded() {
        Log.d(TAG, "onRenegotiationNeeded");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        // Unlike the other callbacks, this one logs nothing, and the track is attached only in
        // state 16. The MediaStream array is not used.
        if(WebRtcObjects.INSTANCE.getState$app_productionRelease()!=16){
            return; //skip
        }

        if(rtpReceiver!=null){
            WebRtcPeerConnection.INSTANCE.onAddTrack(rtpReceiver);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
