/*
 * Routes each text message from the WebRTC socket to a handler chosen by its "id" field.
 * dispatchMessage decodes the raw string once with the shared socketJson only to read that id,
 * then passes the same raw string on, so each handler decodes it again into its own type. SDP
 * answers and remote ICE candidates go to WebRtcPeerConnection, and a "ready" server message
 * passes its turn value to WebRtcPeerConnection.onReady. A sync is answered with an ack through
 * WebRtcSocket, and error or unrecognised ids are reported to the player held by WebRtcObjects, if
 * one is set.
 */
package com.pelvavio.safieviewer.screen.camera.player.webrtc;

import android.util.Log;

import app.player2.WebRtcPlayer;

import mapper.JsonMapper;

import stdlib.Intrinsics;

import json.Json;
import json.JsonBuilder;
import json.JsonConfiguration;
import json.JsonDefault;
import json.JsonImpl;

import functions.Function1;

import kotlin.Unit;

public final class WebRtcSocketMessageDispatcher {
    /**
     * Single shared dispatcher; the private constructor leaves this as the only instance.
     */
    public static final WebRtcSocketMessageDispatcher INSTANCE = new WebRtcSocketMessageDispatcher();

    private static final String TAG = "WebRtcSocketMessageDispatcher";

    /**
     * The switch in dispatchMessage compares against the same literal strings, so a change to one
     * of these values must be made there as well.
     */
    private static final String START_RESPONSE = "startResponse";
    private static final String ICE_CANDIDATE = "iceCandidate";
    private static final String ERROR = "error";
    private static final String SYNC = "sync";
    private static final String MESSAGE = "message";

    public static final int $stable = 8;

    private WebRtcSocketMessageDispatcher() {}

    /**
     * Built once in the static block and shared by dispatchMessage, onIceCandidate and
     * onStartResponse.
     */
    private static final Json socketJson;

    // Json instance for socket messages that ignores unknown keys.
    static {
        Function1<JsonBuilder, Unit> configure = new Function1<JsonBuilder, Unit>() {
            public final Unit invoke(JsonBuilder builder) {
                Intrinsics.checkNotNullParameter("$this$Json", builder);
                builder.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            }
        };
        // Every other setting is copied from Json.Default; configure changes only
        // ignoreUnknownKeys, so a message carrying extra fields still decodes.
        JsonDefault from = Json.Default;
        Intrinsics.checkNotNullParameter("from", from);
        Intrinsics.checkNotNullParameter("builderAction", configure);
        JsonBuilder builder = new JsonBuilder(from);
        configure.invoke(builder);
        // These checks reject inconsistent builder settings before the configuration is built; a
        // throw here fails class initialisation and leaves the dispatcher unusable.
        if (builder.useArrayPolymorphism && !Intrinsics.areEqual(builder.classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
        }
        boolean prettyPrint = builder.prettyPrint;
        String prettyPrintIndent = builder.prettyPrintIndent;
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
            // A custom indent passes only if every character is a space, tab, carriage return or
            // newline; for example "\t\t" passes and "--" throws.
            boolean onlyWhitespace = true;
            for (int index = 0; index < prettyPrintIndent.length(); index++) {
                char symbol = prettyPrintIndent.charAt(index);
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    onlyWhitespace = false;
                    break;
                }
            }
            if (!onlyWhitespace) {
                throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                        .concat(prettyPrintIndent));
            }
        }
        // JsonConfiguration takes the builder settings positionally, so the argument order must
        // match its constructor.
        JsonConfiguration configuration = new JsonConfiguration(builder.encodeDefaults, builder.ignoreUnknownKeys,
                builder.isLenient, builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls,
                builder.prettyPrintIndent, builder.coerceInputValues, builder.useArrayPolymorphism,
                builder.classDiscriminator, builder.allowSpecialFloatingPointValues, builder.useAlternativeNames,
                builder.namingStrategy);
        socketJson = new JsonImpl(configuration, builder.serializersModule);
    }

    /**
     * Requires a non-null message, and the decoded object is used only for getId. For example,
     * {"id":"sync"} reaches onSync and sends an ack, while an id outside the five cases falls
     * through to onUnknownMessage.
     */
    public final void dispatchMessage$app_productionRelease(String message) {
        Intrinsics.checkNotNullParameter("message", message);
        Object decodeFromString = socketJson.decodeFromString(WebRtcSocketMessage.Companion.serializer(), message);
        switch (((WebRtcSocketMessage) decodeFromString).getId()) {
            case "startResponse":
                onStartResponse(message);
                return;
            case "iceCandidate":
                onIceCandidate(message);
                return;
            case "error":
                onError(message);
                return;
            case "sync":
                onSync();
                return;
            case "message":
                onServerMessage(message);
                return;
        }
        onUnknownMessage(message);
    }

    /**
     * Parses with JsonMapper rather than socketJson and returns quietly on a null result, a null
     * id or a null message text. Only id "message" with text "ready" triggers onReady; any other
     * server message is just logged.
     */
    private final void onServerMessage(String message) {
        Log.d(TAG, "onServerMessage message=[" + message + "]");
        WebRtcReadyMessage readyMessage = (WebRtcReadyMessage) new JsonMapper().fromJson(message, WebRtcReadyMessage.class);
        if (readyMessage == null) {
            return;
        }
        String id = readyMessage.getId();
        if (id != null) {
            String theMessage = readyMessage.getMessage();
            if (theMessage != null) {
                String sessionId = readyMessage.getSessionId();
                if (Intrinsics.areEqual(id, MESSAGE) && Intrinsics.areEqual(theMessage, "ready")) {
                    WebRtcPeerConnection.INSTANCE.onReady(readyMessage.getTurn());
                }
            }
        }
    }

    private final void onSync() {
        WebRtcSocket.INSTANCE.sendMessage("{\"id\":\"ack\"}");
    }

    /**
     * Forwards the raw message to the current player's onWebSocketError; with no player set, the
     * error is dropped.
     */
    private final void onError(String message) {
        WebRtcObjects webRtcObjects = WebRtcObjects.INSTANCE;
        WebRtcPlayer player$app_productionRelease = webRtcObjects.getPlayer$app_productionRelease();
        if (player$app_productionRelease != null) {
            player$app_productionRelease.onWebSocketError("web socket received error message=[" + message + "]");
        }
    }

    /**
     * Decodes the whole message again, this time as a WebRtcIceCandidate, and hands it to the peer
     * connection.
     */
    private final void onIceCandidate(String message) {
        WebRtcPeerConnection.INSTANCE.onRemoteIceCandidate((WebRtcIceCandidate) socketJson.decodeFromString(WebRtcIceCandidate.Companion.serializer(), message));
    }

    private final void onStartResponse(String message) {
        WebRtcPeerConnection.INSTANCE.onSdpAnswer((WebRtcSdpAnswer) socketJson.decodeFromString(WebRtcSdpAnswer.Companion.serializer(), message));
    }

    /**
     * Same path as onError with a different prefix, so unexpected ids surface to the player as a
     * socket error.
     */
    private final void onUnknownMessage(String message) {
        WebRtcObjects webRtcObjects = WebRtcObjects.INSTANCE;

        WebRtcPlayer player$app_productionRelease = webRtcObjects.getPlayer$app_productionRelease();
        if (player$app_productionRelease != null) {
            player$app_productionRelease.onWebSocketError("web socket received unknown message=[" + message + "]");
        }
    }
}
