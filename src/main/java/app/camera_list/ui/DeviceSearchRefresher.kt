/*
 * Reruns a filtered device search from the first page, replacing the list in CameraListViewModel2
 * instead of appending to it. Unless the connection filter is DISCONNECT, it first asks for a
 * count of connected devices matching the same tags and words. That count is published with the
 * filtered total through totalCountLiveData. The main query then resets nextIndex and hasNextPage
 * from its result, so later DeviceSearchPageLoader calls continue from this page.
 */
package app.camera_list.ui

import app.support.DeviceConnectionFilter
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.TagDataInCameraList
import com.pelvavio.safieviewer.domain.model.ProgressiveList

internal class DeviceSearchRefresher(private val viewModel: CameraListViewModel2) {

	/**
	 * デバイス一覧の絞り込み更新の詳細ロジック
	 */
	suspend fun load() {
		//接続による絞り込み
		//接続の設定が「未接続」でなければ、接続中デバイスの総件数を取得する
		val deviceSearchTagNames: Set<String>? = viewModel.commonPreference.deviceSearchTags?.map { it.name }?.toSet()
		val deviceSearchWord = viewModel.commonPreference.deviceSearchWord.split(Regex("""\s""")).take(5).toSet()
		// The count query passes 0, 0 and true as the connection argument and reads only maxSize.
		// A failed count falls back to 0 rather than stopping the refresh.
		val subModeCount = if (viewModel.commonPreference.deviceSearchConnection == DeviceConnectionFilter.DISCONNECT) {
			0
		}
		else {
			val searchStartResult = viewModel.fetchDeviceListUseCase.executeInCameraList(0, 0, deviceSearchTagNames, deviceSearchWord, true)
			if (searchStartResult.isSuccess) {
				@Suppress("UNCHECKED_CAST")
				val deviceList = searchStartResult.data as ProgressiveList<Device>
				deviceList.maxSize
			}
			else {
				0
			}
		}

		//フラグに変換
		val deviceSearchConnection = DeviceConnectionFilter.toBoolean(viewModel.commonPreference.deviceSearchConnection)
		val sortMode = viewModel.sortMode.key
		// Starts at index 0 regardless of the current nextIndex, because a refresh rebuilds the
		// list from scratch.
		var searchOnceAgain = viewModel.fetchDeviceListUseCase.executeInCameraList(0, 20, deviceSearchTagNames, deviceSearchWord, deviceSearchConnection, sortMode)
		if (searchOnceAgain.isSuccess) {
			// The count pair is published only when this query succeeds. For example, 3 connected
			// devices and 12 filtered matches send Pair(3, 12).
			@Suppress("UNCHECKED_CAST")
			val searchAfterCount = (searchOnceAgain.data as ProgressiveList<Device>).maxSize
			//接続中の件数と絞り込み後の総件数を通知
			viewModel.totalCountLiveData.value = Event(Pair(subModeCount, searchAfterCount))
			// Despite its name, this list starts empty, so the first page replaces any existing
			// rows.
			val prevDeviceList = mutableListOf<CameraThumbnailEntity>()
			val deviceSearchTags = viewModel.commonPreference.deviceSearchTags
			@Suppress("UNCHECKED_CAST")
			(searchOnceAgain.data as List<Device>).forEach { device ->
				val tagList = mutableListOf<TagDataInCameraList>()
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
			viewModel.nextIndex = (searchOnceAgain.data as ProgressiveList<Device>).nextIndex
			@Suppress("UNCHECKED_CAST")
			viewModel.hasNextPage = (searchOnceAgain.data as ProgressiveList<Device>).nextIndex < (searchOnceAgain.data as ProgressiveList<Device>).maxSize
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (searchOnceAgain.message == "invalid_token") {
			viewModel.tokenExpired.value = true
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (searchOnceAgain.message == "timeout") {
			viewModel.errorEvent.value = Event("timeout")
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (searchOnceAgain.message == "invalid_client_ip") {
			viewModel.invalidClientIp.value = true
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else if (searchOnceAgain.message.isNullOrEmpty()) {
			//TODO:どうします？
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
		else {
			// The earlier null-or-empty branch ensures message is non-null here.
			viewModel.errorEvent.value = Event(searchOnceAgain.message!!)
			viewModel.isLoading = false
			viewModel.isSortingEnabled.value = false
		}
	}

}
