/*
 * Splits the search word on whitespace into at most five distinct keywords and pages through
 * matching devices 20 at a time, passing the "name" key, and gathers them in one ProgressiveList.
 * After each successful page the search criteria are stored, and the growing list and the reported
 * maxSize are published, so observers see the results grow. The loop ends on a short page, on a
 * completed list or on any failure.
 */
package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import app.support.DeviceConnectionFilter

internal suspend fun searchDevices(
    word: String,
    viewModel: CameraFilterViewModel,
    tagSet: Set<String>?,
    isConnected: DeviceConnectionFilter
) {
    val list = ProgressiveList<Device>()
    val keywords = word.split("\\s".toRegex()).take(5).toSet()
    var result = viewModel.useCase.execute(list.nextIndex, 20, tagSet, keywords, DeviceConnectionFilter.toBoolean(isConnected), "name", DeviceInclude.SETTING)
    while (true) {
        if (result.isSuccess) {
            viewModel.searchWord = word
            viewModel.searchTags = tagSet
            viewModel.searchConnection = isConnected
            list.append(result.data!!)
            viewModel.searchResultLiveData.value = list
            viewModel.historyLiveData.value = result.data.maxSize
            // A page shorter than 20 items is the last one.
            if (result.data.size < 20 || list.isCompleted) {
                return
            }
            result = viewModel.useCase.execute(list.nextIndex, 20, tagSet, keywords, DeviceConnectionFilter.toBoolean(isConnected), "name", DeviceInclude.SETTING)
        } else {
            if (result.message == "invalid_token") {
                // Only "invalid_token" is reported, through deviceListLiveData. Other failures end
                // the search silently, keeping any pages already published.
                viewModel.deviceListLiveData.value = true
            }
            return
        }
    }
}
