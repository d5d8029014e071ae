/*
 * Runs a one-to-one audio call to a device by pairing a WebRTC peer connection with a WebSocket
 * signaling channel. call() opens the socket. The server's ready message supplies a session id and
 * optional TURN credentials, a create request follows, and the created reply builds the peer
 * connection and an offer. Once the offer is set locally it goes out in a start request, and the
 * startResponse answer becomes the remote description; ICE candidates buffered until then are
 * flushed, and later ones are sent at once. Errors and ICE state changes reach the listener, and
 * hangUp() stops the session and releases every resource.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl.WebRTCSignaling.ID
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl.WebRTCSignaling.Message.MessageStatus
import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl.WebRTCSignaling.Message.MessageType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import support.SetDeviceSettingValueJob
import util.toJsonString

/**
 * Acts both as the OkHttp listener for the signaling socket and as the observer of the peer
 * connection it creates, so both sets of callbacks read and write the same session fields below.
 */
class VoiceCallManagerUseCaseImpl(private val deviceId: String, private var listener: VoiceCallManagerListener?, private val context: Context) : WebSocketListener(),
    PeerConnection.Observer {

    /**
     * Gson shape of every incoming signaling frame. The id decides which of the other fields
     * matter: sessionId, messageString and turn for message frames; sdpAnswer for startResponse;
     * candidateString for onIceCandidate; and errorCode or errorDescription for error frames.
     */
    data class WebRTCSignaling(
        @SerializedName("id"            ) val id                : ID?     ,
        @SerializedName("sessionId"     ) val sessionId         : String? ,
        @SerializedName("sdpAnswer"     ) val sdpAnswer         : String? ,
        @SerializedName("candidate"     ) val candidateString   : String? ,
        @SerializedName("message"       ) val messageString     : String? ,
        @SerializedName("error_code"    ) val errorCode         : String? ,
        @SerializedName("error_description") val errorDescription   : String? ,
        @SerializedName("turn"          ) val turn              : Turn?,
    ) {

        /**
         * Gson matches these by constant name, which equals the string argument here. An id value
         * not listed deserializes to null, and onMessage then ignores the frame.
         */
        enum class ID(val string: String) {
            startResponse   ("startResponse"),
            onIceCandidate  ("onIceCandidate"),
            message         ("message"),
            error           ("error")
        }

        /**
         * TURN server details sent with the ready message. createPeerConnection uses them to add
         * relay servers next to the STUN ones.
         */
        data class Turn(
            @SerializedName("url"       ) val url        : String?,
            @SerializedName("username"  ) val username   : String?,
            @SerializedName("credential") val credential : String?
        )

        /**
         * Parsed from the errorDescription text when an error frame has no errorCode.
         */
        data class ErrorDescription (
            @SerializedName("code"    ) val code    : Int,
            @SerializedName("message" ) val message : String,
            @SerializedName("type"    ) val type    : String
        )

        /**
         * Candidate fields that the server nests as a JSON string inside the frame's candidate
         * field. sendOnIceCandidate builds the same nested form for outgoing candidates.
         */
        data class Candidate(
            @SerializedName("candidate"     ) val candidate     : String,
            @SerializedName("sdpMLineIndex" ) val sdpMLineIndex : Int,
            @SerializedName("sdpMid"        ) val sdpMid        : String
        )

        /**
         * Inner payload of an id=message frame. Only type ready, and type reply with message
         * created, lead to action in onMessage.
         */
        data class Message (
            @SerializedName("type"    ) val type    : MessageType?,
            @SerializedName("message" ) val message : MessageStatus?,
            @SerializedName("code"    ) val code    : Int?
        ) {

            enum class MessageStatus(val string: String) {
                created   ("created"),
            }

            enum class MessageType(val string: String) {
                ready   ("ready"),
                reply   ("reply"),
            }
        }

        // The getter always parses candidateString; the stored value is only written by the setter
        var candidateObj : Candidate? = null
            get() {
                // A new Gson parse runs on every read, so reading the property twice parses twice.
                // Malformed text throws, and onMessage catches it.
                return if(candidateString == null) {
                    null
                } else {
                    Gson().fromJson(candidateString, Candidate::class.java)
                }
            }

        /**
         * Turns the message field into a Message. The bare text ready is accepted without JSON,
         * and anything else is parsed as a JSON object. For example,
         * {"type":"reply","message":"created"} gives type reply with status created.
         */
        fun message(): Message? {
            return if (messageString == "ready") {
                Message(Message.MessageType.ready, null, null)
            } else if (messageString != null) {
                Gson().fromJson(messageString, Message::class.java)
            } else {
                null
            }
        }
    }

    private var webSocket  : WebSocket? = null
    private var peerConnection : PeerConnection? = null
    private var audioTrack: AudioTrack? = null
    private var audioSource: AudioSource? = null
    private var factory: PeerConnectionFactory? = null
    /**
     * Local candidates gathered before the start response arrives. They are held here because the
     * server only takes candidates once the session has started, and RemoteSdpObserver sends them
     * after the answer is applied.
     */
    private var iceCandidates = mutableListOf<IceCandidate>()
    private var sessionId     : String? = null
    private var turn          : WebRTCSignaling.Turn? = null
    /**
     * Set to UNKNOWN by call(), set to null once ICE connects, and overwritten by error frames.
     * onClosing reads it to decide whether to report a socket error.
     */
    private var errorType     : SetDeviceSettingValueJob? = null
    /**
     * Becomes true when startResponse arrives. After that, onIceCandidate sends candidates at once
     * instead of buffering them.
     */
    private var isStarted     = false
    /**
     * One shared instance is used for every offer, so its held description carries over between
     * the create and set callbacks.
     */
    private var localSdpObserver = LocalSdpObserver()
    /**
     * Remembered so that a track created after setMicMute starts in the chosen state.
     */
    private var isMicMute     = false
    /**
     * Links offer creation to the start request. The created offer is kept, set as the local
     * description, and sent only when that set succeeds.
     */
    inner class LocalSdpObserver : SdpObserver {
        private val parent = this@VoiceCallManagerUseCaseImpl
        private var localDescription: SessionDescription? = null

        override fun onCreateSuccess(localDescription: SessionDescription?) {
            if (localDescription != null) {
                this.localDescription = localDescription;
                parent.peerConnection?.setLocalDescription(this, localDescription)
            }
        }

        override fun onSetSuccess() {
            // With no session id the method returns before the kept description is cleared, so it
            // stays held.
            val sessionId = parent.sessionId ?: return
            localDescription?.let { parent.sendStart(sessionId, it) }
            // Cleared after sending so that a later set success cannot send the same offer twice.
            localDescription = null
        }

        override fun onCreateFailure(error: String) {}
        override fun onSetFailure(error: String) {}
    }

    /**
     * A new instance is passed for each answer. A successful remote set is the point at which
     * buffered local candidates may go to the server.
     */
    inner class RemoteSdpObserver : SdpObserver {
        private val parent = this@VoiceCallManagerUseCaseImpl

        override fun onSetSuccess() {
            val sessionId = parent.sessionId ?: return
            iceCandidates.forEach {
                parent.sendOnIceCandidate(sessionId, it)
            }
            // Emptied after the flush so the next call starts with no stale candidates.
            iceCandidates.clear()
        }

        override fun onCreateSuccess(description: SessionDescription?) {}
        override fun onCreateFailure(error: String) {}
        override fun onSetFailure(error: String) {}
    }

//◇//////////////////////////////────────────────────────────────────────────────▷
// WebSocket

    private fun openWebSocket(accessToken: String) {
        // The base URL comes from the signaling.base.url system property when it is set, otherwise
        // from the built-in default; the device id is appended as a query parameter.
        val url = System.getProperty("signaling.base.url", "wss://app.camera-service.example/") + "api/device/signaling?deviceid=${deviceId}"
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $accessToken")
            .build()
        // Passes this object as the listener, so every socket event arrives in the overrides
        // below.
        webSocket = OkHttpClient().newWebSocket(request, this)
    }

    private fun closeWebSocket() {
        try {
            // 1000 is the WebSocket normal-closure code. Any exception is printed and the
            // reference is dropped anyway.
            webSocket?.close(1000, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webSocket = null
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
    }
    /**
     * Every frame passes through the single try block, so a parse or handling failure is printed
     * and the frame is dropped without closing the socket.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            val signaling = Gson().fromJson(text, WebRTCSignaling::class.java)
            val sessionId = signaling?.sessionId
            val id = signaling?.id ?: return
            when (id) {
                ID.message -> {
                    if (sessionId == null) return
                    val message = signaling.message() ?: return
                    val type = message.type ?: return
                    when (type) {
                        MessageType.ready -> {
                            // The session id and TURN data are stored now because the later reply
                            // frame and the SDP observers read them from these fields.
                            this.sessionId = sessionId
                            this.turn = signaling.turn
                            sendCreate(sessionId)
                        }
                        MessageType.reply -> {
                            if (message.message == MessageStatus.created) {
                                // Uses the turn stored from the ready frame, not one from this
                                // reply.
                                val peerConnection = createPeerConnection(turn)
                                if (peerConnection != null) {
                                    this.peerConnection = peerConnection
                                    offer(peerConnection, sessionId)
                                }
                            }
                        }
                    }
                }
                ID.startResponse -> {
                    val sdpAnswer = signaling.sdpAnswer ?: return
                    // Set before the peer connection check, so candidates are sent directly from
                    // now on even if no connection exists yet.
                    isStarted = true
                    val answer = SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer)
                    val pc = peerConnection ?: return
                    pc.setRemoteDescription(RemoteSdpObserver(), answer)
                }
                ID.onIceCandidate -> {
                    // A frame without a candidate, or one that arrives before the peer connection
                    // exists, is dropped.
                    val candidate = signaling.candidateObj ?: return
                    val iceCandidate = IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.candidate)
                    val pc = peerConnection ?: return
                    pc.addIceCandidate(iceCandidate)
                }
                ID.error -> {
                    // With invalid_param, errorDescription is plain text passed on as the message.
                    // With no code, it is a JSON ErrorDescription whose message field is used, and
                    // a null or bad value throws into the outer catch. Any other code is ignored.
                    if (signaling.errorCode == "invalid_param") {
                        val message = signaling.errorDescription ?: return
                        errorType = SetDeviceSettingValueJob.MessageToVoiceCallError(message)
                        listener?.onCallError(message)
                    } else if (signaling.errorCode == null) {
                        // errorDescription carries a JSON-encoded ErrorDescription
                        val message = Gson().fromJson(
                            signaling.errorDescription,
                            WebRTCSignaling.ErrorDescription::class.java
                        ).message
                        errorType = SetDeviceSettingValueJob.MessageToVoiceCallError(message)
                        listener?.onCallError(message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // A close reports onWebSocketError only while errorType still equals the UNKNOWN value
        // that call() set; a connected ICE state has already reset it to null.
        if (errorType == SetDeviceSettingValueJob.UNKNOWN) {
            listener?.onWebSocketError()
        }
    }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
    }

//◇//////////////////////////////────────────────────────────────────────────────▷
// Peer Connection

    @SuppressLint("MissingPermission")
    private fun createPeerConnection(turn: WebRTCSignaling.Turn?): PeerConnection? {
        // Picks two different public STUN servers at random from five. Each removeAt shrinks the
        // list, so the second pick cannot repeat the first.
        val stunUrls = mutableListOf(
            "stun:stun.l.google.com:19302",
            "stun:stun1.l.google.com:19302",
            "stun:stun2.l.google.com:19302",
            "stun:stun3.l.google.com:19302",
            "stun:stun4.l.google.com:19302",
        )
        val stunUrl1 = stunUrls.removeAt(stunUrls.indices.random())
        val stunUrl2 = stunUrls.removeAt(stunUrls.indices.random())

        val iceServers = mutableListOf(
            PeerConnection.IceServer.builder(stunUrl1).createIceServer(),
            PeerConnection.IceServer.builder(stunUrl2).createIceServer()
        )

        val turn = turn
        if (turn != null) {
            var url = turn.url
            if (url != null) {
                // A TURN URL with no port gets 443. For example, relay.host becomes
                // turn:relay.host:443?transport=tcp, and a URL that already has a colon is kept as
                // it is.
                if (!url.contains(":")) {
                    url = "$url:443"
                }
                val tcpUrl = "turn:${url}?transport=tcp"
                val udpUrl = "turn:${url}?transport=udp"
                val tlsUrl = "turns:${url}?transport=tcp"
                val tcpIce = PeerConnection.IceServer
                    .builder(tcpUrl)
                    .setUsername(turn.username)
                    .setPassword(turn.credential)
                    .createIceServer()
                val udpIce = PeerConnection.IceServer
                    .builder(udpUrl)
                    .setUsername(turn.username)
                    .setPassword(turn.credential)
                    .createIceServer()
                val tlsIce = PeerConnection.IceServer
                    .builder(tlsUrl)
                    .setUsername(turn.username)
                    .setPassword(turn.credential)
                    .createIceServer()
                // Each of the three TURN entries uses the same username and credential; only the
                // scheme or transport differs.
                iceServers.add(tcpIce)
                iceServers.add(udpIce)
                iceServers.add(tlsIce)
            }
        }

        // : RTCConfiguration
        val configuration = PeerConnection.RTCConfiguration(iceServers)

        // : MediaConstraints
        val constraints = MediaConstraints()

        // : PeerConnectionFactory
        val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(this.context.applicationContext)
            .setEnableInternalTracer(true)
            .createInitializationOptions()
        // The factory is initialized and built again on every call. hangUp disposes of it, so
        // every call gets a fresh one.
        PeerConnectionFactory.initialize(initializationOptions)

        val options = PeerConnectionFactory.Options()

        val factory = PeerConnectionFactory.builder()
            .setOptions(options)
            .createPeerConnectionFactory()

        this.factory = factory
        val pc = factory.createPeerConnection(configuration, this)
        val audioSource = factory.createAudioSource(constraints)
        this.audioSource = audioSource
        // The single local audio track is added as a transceiver, then enabled or disabled
        // according to the stored mute flag.
        audioTrack = factory.createAudioTrack("track0", audioSource)
        pc?.addTransceiver(audioTrack)
        audioTrack?.setEnabled(!isMicMute)
        return pc
    }

    /**
     * Local candidates go straight to the server once the session has started, and are buffered in
     * iceCandidates before that.
     */
    override fun onIceCandidate(candidate: IceCandidate?) {
        if (candidate != null) {
            if (isStarted) {
                val sessionId = sessionId ?: return
                sendOnIceCandidate(sessionId, candidate)
            } else {
                iceCandidates.add(candidate)
            }
        }
    }
    override fun onSignalingChange(state: PeerConnection.SignalingState) {}
    /**
     * Only DISCONNECTED and FAILED reach the listener. CONNECTED clears errorType, so a later
     * socket close no longer counts as a socket error.
     */
    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        when (state ?: return) {
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                listener?.onDisconnect()
            }
            PeerConnection.IceConnectionState.FAILED -> {
                listener?.onFail()
            }
            PeerConnection.IceConnectionState.CONNECTED -> {
                this.errorType = null
            }
            PeerConnection.IceConnectionState.NEW -> {}
            PeerConnection.IceConnectionState.CHECKING -> {}
            PeerConnection.IceConnectionState.COMPLETED -> {}
            PeerConnection.IceConnectionState.CLOSED -> {}
        }
    }
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {}
    override fun onAddStream(stream: MediaStream?) {}
    override fun onRemoveStream(stream: MediaStream?) {}
    override fun onDataChannel(channel: DataChannel) {}
    override fun onRenegotiationNeeded() {}
    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?) {}

//◇//////////////////////////////────────────────────────────────────────────────▷
// Public Function

    fun call(accessToken: String) {
        // Resets the per-call state before the socket opens, so a previous call's buffered
        // candidates or started flag cannot leak into this one.
        isStarted = false
        iceCandidates.clear()
        errorType = SetDeviceSettingValueJob.UNKNOWN
        openWebSocket(accessToken)
    }

    /**
     * Order matters. The stop request is sent while the socket is still open, the peer connection
     * is closed and disposed before its track, source and factory, and the socket closes last.
     */
    fun hangUp() {
        sessionId?.let {
            sendStop(it)
            sessionId = null
            turn = null
        }
        peerConnection?.let {
            closePeerConnection(it)
            it.dispose()
            peerConnection = null
        }
        audioTrack?.dispose()
        audioTrack = null
        audioSource?.dispose()
        audioSource = null
        factory?.dispose()
        factory = null
        closeWebSocket()
    }

    /**
     * Updates the live track if there is one; otherwise the flag takes effect when
     * createPeerConnection builds the track.
     */
    fun setMicMute(isMicMute: Boolean) {
        this.isMicMute = isMicMute
        audioTrack?.setEnabled(!isMicMute)
    }

    /**
     * Only detaches the listener so that callbacks no longer reach it. The socket and peer
     * connection stay open until hangUp.
     */
    fun unset() {
        listener = null
    }

//◇//////////////////////////////────────────────────────────────────────────────▷
// Private Function

    private fun closePeerConnection(pc: PeerConnection) {
        // Closes the connection only when it is not already closed; hangUp then disposes of it.
        if (pc.connectionState() != PeerConnection.PeerConnectionState.CLOSED) {
            pc.close()
        }
    }

    /**
     * The server answers this with a reply message whose status is created, which starts peer
     * connection setup.
     */
    private fun sendCreate(sessionId: String) {
        val dic = mapOf(
            "id" to "create",
            "sessionId" to sessionId,
            "config" to ""
        )
        sendMessage(dic.toJsonString())
    }

    private fun sendAckStop(sessionId: String) {
        val dic = mapOf(
            "id" to "ack",
            "sessionId" to sessionId
        )
        sendMessage(dic.toJsonString())
    }

    private fun sendStop(sessionId: String) {
        val dic = mapOf(
            "id" to "stop",
            "sessionId" to sessionId
        )
        sendMessage(dic.toJsonString())
    }

    private fun sendOnIceCandidate(sessionId: String, candidate: IceCandidate) {
        val sdpMid = candidate.sdpMid
        val sdpMLineIndex = candidate.sdpMLineIndex
        val sdp = candidate.sdp
        // The candidate is encoded as a JSON string inside the outer frame, the same nesting that
        // candidateObj reads. For example, sdpMid 0 and index 0 give
        // {"candidate":"…","sdpMid":"0","sdpMLineIndex":0}.
        val candidateString = "{\"candidate\":\"${sdp}\",\"sdpMid\":\"${sdpMid}\",\"sdpMLineIndex\":${sdpMLineIndex}}"
        val dic = mapOf(
            "id" to "onIceCandidate",
            "sessionId" to sessionId,
            "candidate" to candidateString
        )
        sendMessage(dic.toJsonString())
    }

    /**
     * Sent from LocalSdpObserver.onSetSuccess with the offer's SDP text. The server answers with
     * startResponse.
     */
    private fun sendStart(sessionId: String, sdpOffer: SessionDescription) {
        val dic = mapOf(
            "id" to "start",
            "sessionId" to sessionId,
            "sdpOffer" to sdpOffer.description
        )
        sendMessage(dic.toJsonString())
    }

    private fun sendMessage(text: String) {
        // Does nothing when no socket is open, such as after hangUp.
        webSocket?.send(text)
    }

    /**
     * Asks for a receive-audio, no-video offer. The result goes to localSdpObserver, which sets it
     * locally and then sends start.
     */
    private fun offer(pc: PeerConnection, sessionId: String) {
        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
        pc.createOffer(localSdpObserver, constraints)
    }

}
