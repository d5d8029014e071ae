/*
 * Loads the timeline page of 100 items at offset pageIndex*100, replaces the camera list with it
 * and advances pageIndex. On error it maps the API error to a view action, signals errorLiveData
 * and stops further paging.
 */
package app.camera_list.ui

import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

suspend fun loadFirstPage(viewModel: CameraListViewModel) {
    val response = viewModel.repository.getTimeline(viewModel.pageIndex * 100, 100)
    val error = response.error
    if(error != null) {
        viewModel.resultLiveData.value = Event(ApiErrorMapper.toViewAction(error.apiErrorResult))
        viewModel.errorLiveData.value = Event(Optional())
        viewModel.hasMore = false
        viewModel.isLoading = false
        return
    }

    val appendList = response.success as AppendableList<CameraThumbnailEntity>
    viewModel.cameraListLiveData.value = zj.l_2.q1(appendList.list)
    // pageIndex is incremented first. Example: 0 becomes 1, and 100 < total 250 keeps hasMore
    // true.
    viewModel.hasMore = ++viewModel.pageIndex * 100 < appendList.total
    viewModel.isLoading = false
}
