/*
 * Appends the next page of the unfiltered device list to the shared CameraListViewModel2 state.
 * load reads nextIndex and the sort key from the view model and calls fetchDeviceListUseCase with
 * no tag or word filter. It wraps each returned device in a CameraThumbnailEntity with tag-match
 * flags and pending-thumbnail state, then writes back the merged list, nextIndex and hasNextPage.
 * Every outcome, success or any failure message, ends by clearing isLoading and isSortingEnabled.
 */
package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.TagDataInCameraList
import com.pelvavio.safieviewer.domain.model.ProgressiveList

internal class DeviceListPageLoader(private val viewModel: CameraListViewModel2) {

	/**
	 * デバイス一覧のページ取得（追加ロード）の詳細ロジック
	 */
	suspend fun load() {
		//次ページの内容を読み込む
		val response = viewModel.fetchDeviceListUseCase.executeInCameraList(viewModel.nextIndex, 20, null, null, keyword = viewModel.sortMode.key)
		if (response.isSuccess) {
			// Existing rows are copied first and the new rows are appended after them, so earlier
			// pages keep their positions.
			val prevDeviceList = mutableListOf<CameraThumbnailEntity>()
			val deviceSearchTags = viewModel.commonPreference.deviceSearchTags
			//既存データがnullの場合には、prevDeviceListも空で良い
			viewModel.cameraListLiveData.value?.let { prevDeviceList.addAll(it) }
			@Suppress("UNCHECKED_CAST")
			for (device in response.data as List<Device>) {
				val tagList = mutableListOf<TagDataInCameraList>()
				// Own tags come before shared tags. A tag is flagged when its name equals a name
				// in deviceSearchTags, and a null deviceSearchTags leaves every flag false.
				device.tags.forEach { tag ->
					val isDeviceSearchTags = deviceSearchTags?.any { target -> target.name == tag.name } == true
					tagList.add(TagDataInCameraList(tag, isDeviceSearchTags))
				}
				device.sharedTags.forEach { tag ->
					val isDeviceSearchTags = deviceSearchTags?.any { target -> target.name == tag.name } == true
					tagList.add(TagDataInCameraList(tag, isDeviceSearchTags))
				}

				val isInPendingItems = viewModel.pendingItems.contains(device.deviceId)
				prevDeviceList.add(CameraThumbnailEntity(device, isLoadingThumbnailByInterval = isInPendingItems, tagData = tagList))
			}

			viewModel.cameraListLiveData.value = prevDeviceList
			@Suppress("UNCHECKED_CAST")
			viewModel.nextIndex = (response.data as ProgressiveList<Device>).nextIndex
			@Suppress("UNCHECKED_CAST")
			viewModel.hasNextPage = (response.data as ProgressiveList<Device>).nextIndex < (response.data as ProgressiveList<Device>).maxSize
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (response.message == "invalid_token") {
			viewModel.tokenExpired.value = true
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (response.message == "timeout") {
			viewModel.errorEvent.value = Event("timeout")
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (response.message == "invalid_client_ip") {
			viewModel.invalidClientIp.value = true
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (response.message.isNullOrEmpty()) {
			//TODO:どうする？
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else {
			// The earlier null-or-empty branch ensures message is non-null here.
			viewModel.errorEvent.value = Event(response.message!!)
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
	}

}
