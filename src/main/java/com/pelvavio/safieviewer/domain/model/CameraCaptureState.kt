/*
 * Models the result of fetching a camera still image as a sealed hierarchy. The success branch
 * holds either the captured bitmap with its optional bytes and timestamp, or the outcome of saving
 * it. The error branch carries feedback for the UI. Captured overrides equality so that its byte
 * array is compared by content, not by reference.
 */
package com.pelvavio.safieviewer.domain.model

import android.graphics.Bitmap
import app.errorui.ViewAction

/**
 * 静止画像状態
 */
sealed class CameraCaptureState {

    /** 取得成功 */
    sealed class CaptureSuccess : CameraCaptureState() {

        /**
         * 静止画像取得成功
         * @property captureByteArray Bitmapデータから生成したByteArray
         * @property capture 静止画像Bitmap
         * @property capturingTime 静止画像取得日時のタイムスタンプ
         */
        data class Captured(val capture: Bitmap, val captureByteArray: ByteArray?, val capturingTime: Long) :
            CaptureSuccess() {

            // ByteArrayは内容で比較する
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Captured

                if (capture != other.capture) return false
                // Two null arrays count as equal, but a null array never equals a non-null one.
                if (captureByteArray != null) {
                    if (other.captureByteArray == null) return false
                    if (!captureByteArray.contentEquals(other.captureByteArray)) return false
                } else if (other.captureByteArray != null) return false
                return capturingTime == other.capturingTime
            }

            override fun hashCode(): Int {
                var result = capture.hashCode()
                // A null array adds 0 to the hash, so objects that are equal under equals always
                // give the same hash.
                result = 31 * result + (captureByteArray?.contentHashCode() ?: 0)
                result = 31 * result + capturingTime.hashCode()
                return result
            }
        }

        /**
         * 保存完了
         * @property isSave 成否
         */
        data class Saved(val isSave: Boolean) : CaptureSuccess()
    }

    /**
     * APIエラー
     * @param feedback エラーのフィードバック
     */
    data class ApiError(val feedback: ViewAction) : CameraCaptureState()
}
