/*
 * Keeps one socket built from a URL and a bearer token. startWebSocket builds a request with an
 * Authorization header and passes it, with TalkbackWebSocketListenerImpl, to z_2().a, then stores
 * the returned m0_2. The listener forwards only a parsed "ready" status, closing and failure to
 * the caller's SocketListener, while onOpen and onClosed are only logged. sendMessage and
 * endWebSocket act on the stored socket and do nothing before startWebSocket has run.
 */
package com.pelvavio.safieviewer.domain.model

import android.util.Log

import be.n_2
import be.v_2

import ll.b0_2
import ll.g0_2
import ll.m0_2
import ll.n0_2
import ll.z_2

import xl.e_2

import zl.i_2

class TalkbackWebSocket(
    listener: SocketListener
) {
    companion object {
        private const val TAG = "TalkbackWebSocket"
    }

    data class SocketStatus(
        val status: String
    )

    interface SocketListener {
        fun onReady()
        fun onClosing(code: Int)
        fun onFailure()
    }

    class TalkbackWebSocketListenerImpl(
        private val listener: SocketListener
    ) : n0_2() {

        /**
         * Parses each text message into SocketStatus with n_2().b. Only status "ready" reaches
         * onReady, other statuses are dropped, and a v_2 thrown while parsing is printed rather
         * than rethrown.
         */
        override fun onMessage(webSocket: m0_2, text: String) {
            try {
                val socketStatus = n_2().b(text, SocketStatus::class.java) as SocketStatus
                if (socketStatus.status == "ready") {
                    Log.d(TAG, "socket is ready")
                    listener.onReady()
                }
            } catch (exception: v_2) {
                exception.printStackTrace()
            }
        }

        override fun onOpen(webSocket: m0_2, response: g0_2) {
            Log.d(TAG, "onOpen")
        }

        override fun onClosing(webSocket: m0_2, code: Int, reason: String) {
            Log.d(TAG, "onClosing code=[$code] reason=[$reason]")
            listener.onClosing(code)
        }

        override fun onClosed(webSocket: m0_2, code: Int, reason: String) {
            Log.d(TAG, "onClosed code=[$code] reason=[$reason]")
        }

        override fun onFailure(webSocket: m0_2, t: Throwable, response: g0_2?) {
            Log.d(TAG, "onFailure")
            listener.onFailure()
        }

        companion object {
            private const val TAG = "TalkbackWebSocket"
        }
    }

    /**
     * Created once per instance, so every socket started here reports to the same SocketListener.
     */
    private val webSocketListener = TalkbackWebSocketListenerImpl(listener)
    private var webSocket: m0_2? = null

    fun endWebSocket() {
        try {
            // 1000: normal closure
            webSocket?.let { if (!(it as e_2).b(1000, null)) Log.d(TAG, "endWebSocket failed") }
        } catch (exception: NullPointerException) {
            Log.w(TAG, "", exception)
        }
    }

    /**
     * Passes 2 and the message to e_2.g on the stored socket. A false result is only logged, and
     * with no socket the call is skipped.
     */
    fun sendMessage(message: i_2) {
        webSocket?.let {
            if (!(it as e_2).g(2, message)) Log.d(TAG, "sendMessage failed")
        }
    }

    /**
     * Each call creates a new z_2 and overwrites webSocket, so later sendMessage and endWebSocket
     * calls reach only the newest socket.
     */
    fun startWebSocket(url: String, accessToken: String) {
        val builder = b0_2()
        builder.g(url)
        builder.c("Authorization", "Bearer $accessToken")
        val request = builder.b()
        val client = z_2()
        webSocket = client.a(request, webSocketListener)
        Log.d(TAG, (webSocket as e_2).toString())
    }
}
