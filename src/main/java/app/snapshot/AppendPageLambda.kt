/*
 * Requests the next 20 device thumbnails at offset requestCount * 20. On success it passes the
 * page list through l_2.q1 to message, advances requestCount and updates isProcessing. Loading
 * gets false after either outcome.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.CoroutineScope
import app.remote.DeviceRemoteService
import zj.l_2

class AppendPageLambda(
    private val viewModel: SnapShotStatusViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val offset=viewModel.requestCount * 20
        when (val result = (viewModel.repository as DeviceRemoteService).getDeviceThumbnails(offset,
            20)){
            is ServiceResponse.Success->{
                val data=result.data as AppendableList<*>
                viewModel.message.i(l_2.q1(data.list))
                viewModel.requestCount++
                viewModel.isProcessing=viewModel.requestCount*20<data.total
            }else -> {
        }
        }
        viewModel.loading.i(false)
    }

}
