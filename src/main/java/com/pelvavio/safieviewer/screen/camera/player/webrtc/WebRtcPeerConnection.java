/*
 * Drives one WebRTC viewing session through a singleton whose state all lives in WebRtcObjects:
 * factory, connection, observers, tracks and player. init builds the factory. onReady then builds
 * the peer connection and requests an offer, which comes back through the offer observer to
 * setLocalDescription. The offer and local ICE candidates are sent over WebRtcSocket as text made
 * with each message type's KSerializer, while the remote answer and remote candidates arrive
 * through onSdpAnswer and onRemoteIceCandidate. init must run before onReady, or the stored
 * connection is null and every later step quietly does nothing.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import androidx.annotation.NonNull;

import hc.e1_2;
import hc.p0_2;

import il.a_2;
import il.b_2;

import java.util.List;

import app.json.m_2;

import ke.l_2;

import ok.d_2;

import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoTrack;

import app.player2.WebRtcPlayer;

public final class WebRtcPeerConnection {
    public static final WebRtcPeerConnection INSTANCE = new WebRtcPeerConnection();

    private WebRtcPeerConnection(){
    }

    /**
     * The codec factories read EglBase from WebRtcObjects here, so an EglBase set after init never
     * reaches them.
     */
    public void init(){
        //peerConnectionFactory作成
        createPeerConnectionFactory();
    }

    /**
     * A null turnInfo gives a STUN-only configuration. If no connection could be created, no offer
     * is requested and the session stops here without an error.
     */
    public void onReady(WebRtcReadyMessage.TurnInfo turnInfo){

        //peerConnectionを作成
        createPeerConnection(turnInfo);

        //localのoffer sdpを作成
        final WebRtcObjects webRtcObjects = WebRtcObjects.INSTANCE;
        final PeerConnection peerConnection = webRtcObjects.getPeerConnection$app_productionRelease();
        if(peerConnection!=null){
            peerConnection.createOffer(
                    webRtcObjects.getOfferSdpObserver$app_productionRelease(),
                    webRtcObjects.getMediaConstraints$app_productionRelease()
            );
        }

    }

    public void onIceConnectionState(@NonNull PeerConnection.IceConnectionState iceConnectionStateState){
        // Only CLOSED and FAILED count as errors. DISCONNECTED and every other state are ignored.
        if((iceConnectionStateState==PeerConnection.IceConnectionState.CLOSED)||(iceConnectionStateState==PeerConnection.IceConnectionState.FAILED)){

            final WebRtcPlayer _player = WebRtcObjects.INSTANCE.getPlayer$app_productionRelease();
            if(_player!=null){
                // ICE接続切断時
                final String reason = "ice connection state changed to ["+iceConnectionStateState+"]";
                Log.d(WebRtcPlayer.TAG, "onIceConnectionError reason=[" + reason + "]");
                // A first attempt goes to state 19 and a retry goes to state 3, matching the offer
                // observer's failure handling.
                if(!_player.retrying){
                    _player.setPlayerState(19);
                }else{
                    _player.setPlayerState(3);
                }
            }
        }
    }

    public void onLocalIceCandidate(@NonNull IceCandidate iceCandidate){
        // Candidate takes sdp, line index, mid in that order, which is the reverse of
        // IceCandidate's constructor used in onRemoteIceCandidate.
        final WebRtcIceCandidate.Candidate candidate = new WebRtcIceCandidate.Candidate(
                iceCandidate.sdp,iceCandidate.sdpMLineIndex,iceCandidate.sdpMid
        );
        // The event name "onIceCandidate" travels with the candidate so the receiving side can
        // tell this message from the "start" offer.
        final WebRtcIceCandidate webRtcIceCandidate = new WebRtcIceCandidate(
                "onIceCandidate",candidate
        );

        //socketにlocal ICE candidateを送信
        final a_2 json = b_2.d;
        final kotlinx.serialization.KSerializer serializer = WebRtcIceCandidate.Companion.serializer();
        final m_2 writer = new m_2();
        String message;
        try {
            e1_2.A(json, writer, serializer, webRtcIceCandidate);
            message = writer.toString();
        } finally {
            // The finally block runs writer.b() even when serialization throws. The exception then
            // leaves this method before sendMessage, so nothing is sent.
            writer.b();
        }
        WebRtcSocket.INSTANCE.sendMessage(message);

    }

    public void onAddTrack(@NonNull RtpReceiver rtpReceiver){
        // Despite its name, this may be a video or an audio track, and each kind is handled in its
        // own branch.
        final MediaStreamTrack videoTrack = rtpReceiver.track();

        if(videoTrack instanceof VideoTrack){
            // Video is stored and attached only when a SurfaceEglRenderer already exists.
            // Otherwise the track is not kept, and nothing here attaches it later.
            if(WebRtcObjects.INSTANCE.getSurfaceEglRenderer$app_productionRelease()!=null){
                //受信したvideo trackに、SurfaceEglRendererを紐付け
                WebRtcObjects.INSTANCE.setVideoTrack$app_productionRelease((VideoTrack) videoTrack);
                if(WebRtcObjects.INSTANCE.getVideoTrack$app_productionRelease()!=null){
                    WebRtcObjects.INSTANCE.getVideoTrack$app_productionRelease().setEnabled(true);
                }
                if(WebRtcObjects.INSTANCE.getVideoTrack$app_productionRelease()!=null){
                    WebRtcObjects.INSTANCE.getVideoTrack$app_productionRelease().addSink(WebRtcObjects.INSTANCE.getSurfaceEglRenderer$app_productionRelease());
                }
            }
        }

        // The audio track is kept but starts disabled, so playback stays silent until something
        // enables the stored track.
        if(videoTrack instanceof AudioTrack){
            //受信したaudio trackをローカルに保持
            WebRtcObjects.INSTANCE.setAudioTrack$app_productionRelease((AudioTrack) videoTrack);
            //最初はミュートにしておく
            if(WebRtcObjects.INSTANCE.getAudioTrack$app_productionRelease()!=null){
                WebRtcObjects.INSTANCE.getAudioTrack$app_productionRelease().setEnabled(false);
            }
        }
    }

    public void onRemoteIceCandidate(@NonNull WebRtcIceCandidate webRtcIceCandidate){
        // Arguments go in as mid, line index, sdp, the order IceCandidate expects. If there is no
        // peer connection, the candidate is dropped without notice.
        IceCandidate iceCandidate = new IceCandidate(
                webRtcIceCandidate.getCandidate().getSdpMid(),
                webRtcIceCandidate.getCandidate().getSdpMLineIndex(),
                webRtcIceCandidate.getCandidate().getCandidate()
        );

        //remote ICE candidateを設定
        final PeerConnection peerConnection = WebRtcObjects.INSTANCE.getPeerConnection$app_productionRelease();
        if(peerConnection!=null){
            peerConnection.addIceCandidate(iceCandidate);
        }
    }

    public void onSdpAnswer(@NonNull WebRtcSdpAnswer webRtcSdpAnswer){
        //remote sessionDescriptionを設定
        final WebRtcObjects webRtcObjects = WebRtcObjects.INSTANCE;
        final PeerConnection peerConnection = webRtcObjects.getPeerConnection$app_productionRelease();
        if(peerConnection!=null) {
            // The answer is applied through WebRtcRemoteSdpObserver, which only logs, so a
            // rejected answer does not change the player's state.
            peerConnection.setRemoteDescription(
                    webRtcObjects.getRemoteSdpObserver$app_productionRelease(),
                    new SessionDescription(SessionDescription.Type.ANSWER, webRtcSdpAnswer.getSdpAnswer())
            );
        }
    }

    public void setLocalDescription(@NonNull SessionDescription sessionDescription){
        //local sessionDescriptionを設定
        final PeerConnection peerConnection = WebRtcObjects.INSTANCE.getPeerConnection$app_productionRelease();
        final WebRtcObjects webRtcObjects = WebRtcObjects.INSTANCE;
        if(peerConnection!=null){
            // The outcome is reported to the local SDP observer. Sending below does not wait for
            // it.
            peerConnection.setLocalDescription(
                    webRtcObjects.getLocalSdpObserver$app_productionRelease(),
                    sessionDescription
            );
        }

        //sessionDescriptiont送信
        WebRtcSdpOffer webRtcSdpOffer = new WebRtcSdpOffer("start",sessionDescription.description);
        final a_2 json = b_2.d;
        final kotlinx.serialization.KSerializer serializer = WebRtcSdpOffer.Companion.serializer();
        final m_2 writer = new m_2();
        String message;
        try {
            e1_2.A(json, writer, serializer, webRtcSdpOffer);
            message = writer.toString();
        } finally {
            writer.b();
        }
        WebRtcSocket.INSTANCE.sendMessage(message);

    }

    private void createPeerConnectionFactory(){

        // The factory is built with default options and the two codec factories below, then stored
        // for createPeerConnection.
        final PeerConnectionFactory peerConnectionFactory = PeerConnectionFactory
                .builder()
                .setOptions(createPeerConnectionFactoryOption())
                .setVideoEncoderFactory(createVideoEncoderFactory())
                .setVideoDecoderFactory(createVideoDecoderFactory())
                .createPeerConnectionFactory();

       WebRtcObjects.INSTANCE.setPeerConnectionFactory$app_productionRelease(peerConnectionFactory);

    }

    private PeerConnectionFactory.Options createPeerConnectionFactoryOption(){
        return new PeerConnectionFactory.Options();
    }

    private void createPeerConnection(WebRtcReadyMessage.TurnInfo turnInfo){
        //peerConnectionを作成

        final PeerConnectionFactory peerConnectionFactory = WebRtcObjects.INSTANCE.getPeerConnectionFactory$app_productionRelease();
        // A null factory, meaning init was never called, yields a null connection, which the other
        // methods check for.
        final PeerConnection peerConnection = peerConnectionFactory==null? null:peerConnectionFactory.createPeerConnection(
                createRTCConfiguration(turnInfo),WebRtcObjects.INSTANCE.getPeerConnectionObserver$app_productionRelease());
        WebRtcObjects.INSTANCE.setPeerConnection$app_productionRelease(peerConnection);

    }

    private PeerConnection.RTCConfiguration createRTCConfiguration(WebRtcReadyMessage.TurnInfo turnInfo){

        // Five candidate STUN URLs, of which two different ones are used.
        List<String> stunServers = p0_2.i0(new String[]{
                "stun:stun.l.google.com:19302",
                "stun:stun1.l.google.com:19302",
                "stun:stun2.l.google.com:19302",
                "stun:stun3.l.google.com:19302",
                "stun:stun4.l.google.com:19302"
        });
        // 候補からランダムに2つ選ぶ
        final String stunServer1 = stunServers.remove(l_2.Q(d_2.I,p0_2.P(stunServers)));
        final String stunServer2 = stunServers.remove(l_2.Q(d_2.I,p0_2.P(stunServers)));

        final PeerConnection.IceServer iceServer1 = PeerConnection.IceServer.builder(stunServer1).createIceServer();
        final PeerConnection.IceServer iceServer2 = PeerConnection.IceServer.builder(stunServer2).createIceServer();

        // The two STUN entries come first, and TURN entries are appended after them.
        List<PeerConnection.IceServer> stunList = p0_2.i0(new PeerConnection.IceServer[]{iceServer1,iceServer2});

        // With TURN info, three relay entries share its url, username and credential. For example,
        // url "relay:3478" gives "turn:relay:3478?transport=tcp", "turn:relay:3478?transport=udp"
        // and "turns:relay:3478?transport=tcp".
        if(turnInfo!=null) {
            final PeerConnection.IceServer turnUrl1 = PeerConnection.IceServer
                    .builder("turn:"+turnInfo.getUrl()+"?transport=tcp")
                    .setUsername(turnInfo.getUsername())
                    .setPassword(turnInfo.getCredential())
                    .createIceServer();
            final PeerConnection.IceServer turnUrl2 = PeerConnection.IceServer
                    .builder("turn:"+turnInfo.getUrl()+"?transport=udp")
                    .setUsername(turnInfo.getUsername())
                    .setPassword(turnInfo.getCredential())
                    .createIceServer();
            final PeerConnection.IceServer turnsUrl = PeerConnection.IceServer
                    .builder("turns:"+turnInfo.getUrl()+"?transport=tcp")
                    .setUsername(turnInfo.getUsername())
                    .setPassword(turnInfo.getCredential())
                    .createIceServer();
            List<PeerConnection.IceServer> turnList=  p0_2.b0(new PeerConnection.IceServer[]{turnUrl1,turnUrl2,turnsUrl});
            stunList.addAll(turnList);
        }

        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(stunList);

        // ALL permits host, reflexive and relay candidates alike, and TCP candidates stay enabled.
        rtcConfiguration.iceTransportsType=PeerConnection.IceTransportsType.ALL;

        // MAXBUNDLE with REQUIRE carries all media and RTCP over a single transport.
        rtcConfiguration.bundlePolicy=PeerConnection.BundlePolicy.MAXBUNDLE;

        rtcConfiguration.rtcpMuxPolicy= PeerConnection.RtcpMuxPolicy.REQUIRE;

        rtcConfiguration.tcpCandidatePolicy= PeerConnection.TcpCandidatePolicy.ENABLED;

        rtcConfiguration.candidateNetworkPolicy= PeerConnection.CandidateNetworkPolicy.ALL;

        // Gathering continues after the first round, so local candidates may keep being sent for
        // the whole session.
        rtcConfiguration.continualGatheringPolicy= PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;

        // The certificate key type is RSA, and UNIFIED_PLAN SDP means each received track arrives
        // through onAddTrack.
        rtcConfiguration.keyType= PeerConnection.KeyType.RSA;

        rtcConfiguration.sdpSemantics= PeerConnection.SdpSemantics.UNIFIED_PLAN;

        // Cellular adapters are preferred when several networks are available.
        rtcConfiguration.networkPreference= PeerConnection.AdapterType.CELLULAR;

        return rtcConfiguration;

    }

    private VideoEncoderFactory createVideoEncoderFactory(){
        // Without an EglBase the encoder gets a null context. The two true flags enable the Intel
        // VP8 encoder and the H.264 high profile.
        final VideoEncoderFactory videoEncoderFactory = new DefaultVideoEncoderFactory(WebRtcObjects.INSTANCE.getEglBase$app_productionRelease()==null?null:WebRtcObjects.INSTANCE.getEglBase$app_productionRelease().getEglBaseContext(),
        true,
        true);
        return videoEncoderFactory;
    }

    private VideoDecoderFactory createVideoDecoderFactory(){
        // The decoder uses the same shared EglBase context, or null if there is none.
        final VideoDecoderFactory videoDecoderFactory = new DefaultVideoDecoderFactory(WebRtcObjects.INSTANCE.getEglBase$app_productionRelease()==null?null:WebRtcObjects.INSTANCE.getEglBase$app_productionRelease().getEglBaseContext());
        return videoDecoderFactory;
    }
}
