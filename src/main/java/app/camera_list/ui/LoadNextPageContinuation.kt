/*
 * Fetches the next timeline page of 100 at offset pageIndex*100 and appends it to a copy of the
 * current camera list. A new list is published rather than the old one being changed in place. An
 * error maps to a view action and ends paging, but unlike the first page it does not signal
 * errorLiveData.
 */
package app.camera_list.ui

import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.Event

suspend fun loadNextPage(viewModel: CameraListViewModel) {
    val response = viewModel.repository.getTimeline(viewModel.pageIndex * 100, 100)
    val error = response.error
    if(error != null) {
        viewModel.resultLiveData.value = Event(ApiErrorMapper.toViewAction(error.apiErrorResult))
        viewModel.isLoading = false
        viewModel.hasMore = false
        return
    }
    val appendList = response.success as AppendableList<CameraThumbnailEntity>
    val list = arrayListOf<CameraThumbnailEntity>()
    viewModel.cameraListLiveData.value?.let { list.addAll(it as Collection<CameraThumbnailEntity>) }
    list += appendList.list
    viewModel.cameraListLiveData.value = list
    // Example: pageIndex 2 becomes 3, and 300 < total 250 is false, so paging stops.
    viewModel.hasMore = ++viewModel.pageIndex * 100 < appendList.total
    viewModel.isLoading = false
}
