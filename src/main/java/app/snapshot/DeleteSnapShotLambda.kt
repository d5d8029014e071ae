/*
 * Calls getDeviceSettings with id on the repository cast to DeviceRemoteService. On success,
 * downloadLiveData receives an empty Optional. Any other response is converted by
 * SnapShotResult.responseToResult and handed to handleResult. In both branches
 * isRefreshingLiveData receives false.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult
import kotlinx.coroutines.CoroutineScope
import app.remote.DeviceRemoteService

class DeleteSnapShotLambda(
    private val viewModel: SnapShotResultViewModel,
    private val id:String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = (viewModel.repository as DeviceRemoteService).getDeviceSettings(id)) {
            is ServiceResponse.Success->{
                viewModel.downloadLiveData.i(Optional())
                viewModel.isRefreshingLiveData.i(false)
            }else -> {
            SnapShotResultViewModel.handleResult(viewModel, SnapShotResult.responseToResult(result))
            viewModel.isRefreshingLiveData.i(false)
            }
        }
    }
}
