package com.pelvavio.safieviewer.data.model

import android.graphics.Bitmap
import app.coroutines.ParentJob

/**
 * カメラ1台のサムネイル状態
 */
data class CameraThumbnailEntity(
    var device: Device,
    var bitmap: Bitmap? = null,
    var isLoadingThumbnailByInterval: Boolean = false,
    var loadRealTimeThumbnailJob: ParentJob? = null,
    var isDeleted: Boolean = false,
    var isOpenedTagLayout: Boolean = false, // タグレイアウトの開閉状態
    var tagData: List<TagDataInCameraList>? = null,
) : ViewHolderFeed
