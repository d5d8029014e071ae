/*
 * Streams live thumbnail images for devices over OkHttp WebSockets, with one socket per device id.
 * execute gets a ThumbnailServer from imageRepository.fetchDeviceName, appends the stored access
 * token to its url, opens the socket and records it in webSockets. On open, the listener sends a
 * start_stream command, then passes each binary frame that decodes to a Bitmap to the caller's
 * callback. cancel and cancelAll close stored sockets with code 1000 and remove them from the map,
 * so they reach only sockets that execute has recorded.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.pelvavio.safieviewer.data.model.ThumbnailServer
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchRealtimeThumbnailUseCase
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import app.di3.AppSettingsRepository
import app.di3.DeviceService

class FetchRealtimeThumbnailUseCaseImpl(
    private val appSettingsRepository: AppSettingsRepository,//セッション管理のインターフェース
    private val imageRepository: DeviceService//認証情報画像情報のロジックのインターフェース
) : FetchRealtimeThumbnailUseCase {

    val TAG = FetchRealtimeThumbnailUseCaseImpl::class.java.simpleName
    /**
     * Holds at most one socket per device id; an entry leaves only through cancel, cancelAll or
     * replacement in a later execute.
     */
    private val webSockets = hashMapOf<String, WebSocket>()

    /**
     * デバイスIDに対応したWebSocket接続のキャンセル
     */
    override fun cancel(deviceId: String): DataAccessResult.OperationResult {
        // An unknown id does nothing yet still reports success, so callers get the same result
        // whether or not a stream was running.
        if (webSockets.containsKey(deviceId)) {
            try {
                webSockets[deviceId]?.close(1000, null)
            } catch (e: NullPointerException) {
                Log.w(TAG, "", e)
            }
            // The entry is removed even if close threw, so a later cancel for the same id finds
            // nothing.
            webSockets.remove(deviceId)
        }
        return DataAccessResult.OperationResult(true, "")
    }

    /**
     * 全WebSocket接続のキャンセル
     */
    override fun cancelAll(): DataAccessResult.OperationResult {
        if (webSockets.isNotEmpty()) {
            webSockets.values.forEach { ws ->
                try {
                    ws.close(1000, null)
                } catch (e: NullPointerException) {
                    Log.w(TAG, "", e)
                }
            }
            // Clearing after the loop rather than inside it avoids changing the map while its
            // values are being iterated.
            webSockets.clear()
        }
        return DataAccessResult.OperationResult(true, "")
    }

    /**
     * WebSocket接続を開始して、コールバック関数を呼び出す
     */
    override suspend fun execute(
        deviceId: String,
        callback: (Bitmap) -> Unit
    ): DataAccessResult.OperationResult {
        //リアルタイムサムネイルのサーバ情報を取得
        val thumbnailServerResult = imageRepository.fetchDeviceName(deviceId)

        var thumbnailServerURI = ""
        when (thumbnailServerResult) {
            //成功
            is ServiceResponse.Success -> {
                // The success payload is cast to ThumbnailServer, and only its url is used.
                thumbnailServerURI = (thumbnailServerResult.data as ThumbnailServer).url
            }
            //エラー
            is ServiceResponse.Error -> return DataAccessResult.OperationResult.errorOf(
                thumbnailServerResult.message
            )
            //キャンセル
            is ServiceResponse.Cancel -> return DataAccessResult.OperationResult.cancel()
        }

        //URL に認証情報を挿入
        val accessToken = appSettingsRepository.getAccessToken()
        // For example, a url U and a token T give U?access_token=T.
        val path = "$thumbnailServerURI?access_token=${accessToken}"

        //WebSocket接続
        val client = OkHttpClient()
        val request = Request.Builder().url(path).build()
        val listener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // Only binary frames arrive here, because the text onMessage overload is not
                // overridden. decodeByteArray returns null for bytes that are not a supported
                // image, and such frames are dropped without notice. OkHttp runs this callback on
                // its own WebSocket thread, not in the caller's coroutine.
                val bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size)
                if (bitmap != null) callback.invoke(bitmap)
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The server starts streaming only after this JSON command. For example, id cam1
                // sends {"deviceid": "cam1", "command": "start_stream"}.
                val thumbnailRequest = "{\"deviceid\": \"" + deviceId + "\", \"command\": \"start_stream\"}"
                webSocket.send(thumbnailRequest)
            }

            // Failures are only logged, and the socket stays in webSockets until cancel or
            // cancelAll removes it.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.d(TAG, "onFailure")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "onClosing code=$code reason=$reason")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "onClosed")
            }

        }

        // newWebSocket returns at once and connects in the background, so execute reports success
        // before the connection opens or fails.
        val webSocket = client.newWebSocket(request, listener)
        // Sockets are keyed by deviceId, so a second execute for the same id closes and replaces the
        // stored socket and cancel or cancelAll then reach only the newer one.
        webSockets.put(deviceId, webSocket)?.close(1000, null)

        return DataAccessResult.OperationResult(true, "")
    }
}
