/*
 * Fetches missing thumbnails one device at a time for the rows in the shared thumbnails list,
 * changing each CameraThumbnailEntity in place. It then posts the indices of the rows that
 * received a bitmap to thumbnailLiveData.
 */
package app.camera_list.ui

import android.graphics.Bitmap
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.DeviceViewStatus
import com.pelvavio.safieviewer.data.model.DeviceStatusKt.viewStatus

internal class ThumbnailLoader(
	private val thumbnails: MutableList<CameraThumbnailEntity>,
	private val viewModel: CameraListViewModel2
){
	suspend fun load() {
		val changedIndexList = mutableListOf<Int>()
		thumbnails.forEachIndexed { index, item ->
			val isConnect = viewStatus(item.device) == DeviceViewStatus.CONNECTED
			val notThumbnailAlreadySet = (item.bitmap == null)
			val isLoadingOK = !item.isLoadingThumbnailByInterval

			//接続中で、かつ未取得かつ、取得中でなかったら取得
			if (isConnect && notThumbnailAlreadySet && isLoadingOK) {
				val thumb = viewModel.fetchDeviceThumbnailUseCase.execute(item.device)
				item.isLoadingThumbnailByInterval = true
				if (thumb.isSuccess) {
					item.bitmap = thumb.data as Bitmap?
					item.isLoadingThumbnailByInterval = false
					changedIndexList.add(index)
				}
				else {
					// A failed fetch leaves bitmap null, so the row qualifies again on the next
					// load.
					item.isLoadingThumbnailByInterval = false
				}
			}
		}
		// The list may be empty when nothing changed.
		viewModel.thumbnailLiveData.value = changedIndexList
	}
}
