/*
 * Builds the first page of the camera list, up to 20 devices, after a separate request that only
 * counts devices. Each device becomes a CameraThumbnailEntity. Its own tags and its shared tags
 * are flagged when their name matches a saved search tag, and its interval-loading flag is true
 * when its id is in pendingItems. On success the list, the paging cursor and both counts are
 * published. On failure the message picks token expiry, an invalid client IP, a timeout event,
 * silence or a generic error event. Every path clears isLoading and sets isSortingEnabled to
 * false.
 */
package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.TagDataInCameraList

internal suspend fun loadCameraList(viewModel: CameraListViewModel2) {
    // Requests no items, only the total device count.
    val devicesResultForTotal = viewModel.fetchDeviceListUseCase.executeInCameraList(0, 0, null, null, true)
    // A failed count request is not fatal: the total falls back to 0 and the page request still
    // runs.
    val totalCount = if (devicesResultForTotal.isSuccess) devicesResultForTotal.data!!.maxSize else 0

    // Offset 0 and page size 20, with the current sort mode's key passed as the keyword.
    val result = viewModel.fetchDeviceListUseCase.executeInCameraList(0, 20, null, null, keyword = viewModel.sortMode.key)
    if (result.isSuccess) {
        // The first value comes from the count-only request and the second is the maxSize of this
        // page request, so the two can differ.
        viewModel.totalCountLiveData.value = Event(
            Pair(
                totalCount,
                result.data!!.maxSize
            )
        )
        val cameraThumbnailEntityList = mutableListOf<CameraThumbnailEntity>()
        val deviceSearchTags = viewModel.commonPreference.deviceSearchTags
        result.data.forEach { device ->
            val listWithHit = arrayListOf<TagDataInCameraList>()
            device.tags.forEach { tagData ->
                listWithHit.add(TagDataInCameraList(tagData, deviceSearchTags?.any { it.name == tagData.name } == true))
            }
            device.sharedTags.forEach { tagData ->
                listWithHit.add(TagDataInCameraList(tagData, deviceSearchTags?.any { it.name == tagData.name } == true))
            }
            cameraThumbnailEntityList.add(
                CameraThumbnailEntity(
                    device = device,
                    isLoadingThumbnailByInterval = viewModel.pendingItems.contains(device.deviceId),
                    tagData = listWithHit
                )
            )
        }
        viewModel.cameraListLiveData.value = cameraThumbnailEntityList

        viewModel.nextIndex = result.data!!.nextIndex
        // Example: nextIndex 20 and maxSize 35 give true; nextIndex 35 and maxSize 35 give false.
        viewModel.hasNextPage = result.data!!.nextIndex < result.data!!.maxSize
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
    } else if (result.message == "invalid_token") {
        viewModel.tokenExpired.value = true
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
    } else if (result.message == "invalid_client_ip") {
        viewModel.invalidClientIp.value = true
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
    } else if (result.message == "timeout") {
        viewModel.errorEvent.value = Event("timeout")
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
    } else if (result.message.isNullOrEmpty()) {
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
    } else {
        viewModel.errorEvent.value = Event(result.message)
        viewModel.isLoading = false
        viewModel.isSortingEnabled.value = false
    }
}
