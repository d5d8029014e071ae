/*
 * Appends the next page of a filtered device search to the list held by CameraListViewModel2. The
 * filter is built from commonPreference: tag names, up to five search words and a connection flag,
 * plus the current sort key and the view model's nextIndex. Fetched devices become
 * CameraThumbnailEntity rows, built the same way as in the unfiltered loader, and are appended to
 * the existing rows. nextIndex and hasNextPage then advance for the next call.
 */
package app.camera_list.ui

import app.support.DeviceConnectionFilter
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.TagDataInCameraList
import com.pelvavio.safieviewer.domain.model.ProgressiveList

internal class DeviceSearchPageLoader(private val viewModel: CameraListViewModel2) {

	/**
	 *　デバイス一覧の絞り込み　（追加ロード）の場合の詳細ロジック
	 */
	suspend fun load() {
		//次ページの内容を読み込む
		val deviceSearchTagNames: Set<String>? = viewModel.commonPreference.deviceSearchTags?.map { it.name }?.toSet()
		// Splits on single whitespace characters and keeps the first five pieces before
		// deduplicating. For example, "a b a c d e" takes a, b, a, c, d and yields {a, b, c, d}.
		val deviceSearchWord = viewModel.commonPreference.deviceSearchWord.split(Regex("""\s""")).take(5).toSet()
		//フラグに変換
		val deviceSearchConnection = DeviceConnectionFilter.toBoolean(viewModel.commonPreference.deviceSearchConnection)
		val sortMode = viewModel.sortMode.key
		val response = viewModel.fetchDeviceListUseCase.executeInCameraList(viewModel.nextIndex, 20, deviceSearchTagNames, deviceSearchWord, deviceSearchConnection, sortMode)
		if (response.isSuccess) {
			//既存のリストに次ページ分を追加して、リストを更新
			val prevDeviceList = mutableListOf<CameraThumbnailEntity>()
			val deviceSearchTags = viewModel.commonPreference.deviceSearchTags
			prevDeviceList.addAll(viewModel.cameraListLiveData.value ?: emptyList())
			@Suppress("UNCHECKED_CAST")
			(response.data as List<Device>).forEach { device ->
				val tagList = mutableListOf<TagDataInCameraList>()
				device.tags.forEach { tag ->
					val isDeviceSearchTags = deviceSearchTags?.any { target -> target.name == tag.name } == true
					tagList.add(TagDataInCameraList(tag, isDeviceSearchTags))
				}
				device.sharedTags.forEach { tag ->
					val isDeviceSearchTags = deviceSearchTags?.any { target -> target.name == tag.name } == true
					tagList.add(TagDataInCameraList(tag, isDeviceSearchTags))
				}

				// Devices whose ids are in pendingItems start marked as loading, so
				// ThumbnailLoader skips them.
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
			//TODO:どうします？
			viewModel.isLoading = false
			// A null or empty failure message only clears the flags and raises no event.
			viewModel.isSortingEnabled.value = false
		}
		else {
			viewModel.errorEvent.value = Event(response.message!!)
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
	}

}
