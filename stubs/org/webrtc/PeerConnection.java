// Stand-in for org.webrtc.PeerConnection (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

// Without the engine no media flows: an offer is plain SDP text made from the constraints and the added tracks
// (no codecs negotiated, no candidates gathered), descriptions are kept, and a connection that has both reports
// its ICE states CHECKING and CONNECTED to its observer.
import java.util.ArrayList;
import java.util.List;

public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum AdapterType { UNKNOWN, ETHERNET, WIFI, CELLULAR, VPN, LOOPBACK, ADAPTER_TYPE_ANY }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final List<String> urls = new ArrayList<>();
            private String username = "";
            private String password = "";

            Builder(String url) {
                urls.add(url);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public AdapterType networkPreference = AdapterType.UNKNOWN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    /**
     * Unlike the engine, which answers later on its own thread, this stub calls onCreateSuccess
     * before returning and never calls onCreateFailure; each transceiver adds an audio line even
     * for a video track.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.identityHashCode(this) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (RtpTransceiver t : transceivers) sdp.append(media("audio", mid++, "sendrecv"));
        if (constraints != null) for (MediaConstraints.KeyValuePair p : constraints.mandatory) {
            if (p.getKey().equals("OfferToReceiveVideo") && p.getValue().equals("true")) sdp.append(media("video", mid++, "recvonly"));
            if (p.getKey().equals("OfferToReceiveAudio") && p.getValue().equals("true")) sdp.append(media("audio", mid++, "recvonly"));
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    private static String media(String kind, int mid, String direction) {
        return "m=" + kind + " 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=setup:actpass\r\na=mid:" + mid + "\r\na=" + direction + "\r\n";
    }

    /** The descriptions applied so far, kept as the engine would. */
    public SessionDescription localDescription, remoteDescription;

    /**
     * Any description is stored and onSetSuccess is called at once, without parsing; the engine
     * checks the SDP and may call onSetFailure.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        connectOnceDescribed();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        connectOnceDescribed();
    }

    /** With both descriptions set ICE checks its pairs and connects: the states go to the observer as the engine reports them. */
    private void connectOnceDescribed() {
        if (localDescription == null || remoteDescription == null || state != PeerConnectionState.NEW) return;
        state = PeerConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
    }

    /**
     * The candidate is ignored and false is always returned; the engine adds the candidate and
     * returns true when it accepts it.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return false;
    }

    /**
     * The track is ignored and the transceiver is only counted into the offer, whereas the engine
     * attaches the track to it.
     */
    public RtpTransceiver addTransceiver(MediaStreamTrack track) {
        RtpTransceiver transceiver = new RtpTransceiver();
        transceivers.add(transceiver);
        return transceiver;
    }

    /**
     * Only NEW, CONNECTED or CLOSED can come back here; the engine also reports CONNECTING,
     * DISCONNECTED and FAILED.
     */
    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        state = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
    }
}
