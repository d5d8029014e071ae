/*
 * Models the snapshot result as either one shared Success object or an API error that carries UI
 * feedback.
 */
package com.pelvavio.safieviewer.domain.model

import app.errorui.ViewAction

/**
 * スナップショット関連の状態
 */
sealed class CameraSnapshotState {

    /** 成功 */
    data object Success : CameraSnapshotState() {
        override fun toString() = "Success"
    }

    /** APIエラー*/
    data class ApiError(val feedback: ViewAction) : CameraSnapshotState()
}
