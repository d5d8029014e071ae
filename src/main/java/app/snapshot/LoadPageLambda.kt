/*
 * Requests 20 device thumbnails at offset requestCount * 20. On success it builds a new list from
 * message's current content followed by the page, hands that list to message, advances
 * requestCount and recomputes isProcessing. Loading gets false after either outcome.
 */
package app.snapshot

import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.CoroutineScope
import app.remote.DeviceRemoteService
import zj.n_2

class LoadPageLambda(
    private val viewModel: SnapShotStatusViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val offset=viewModel.requestCount * 20
        when(val result=(viewModel.repository as DeviceRemoteService).getDeviceThumbnails(offset,
            20)){
            is ServiceResponse.Success->{
                // A fresh list is filled and passed on. If message currently holds null, the list
                // simply starts empty.
                val list=ArrayList<Any?>()
                (viewModel.message.d() as List<*>?)?.let {
                    list.addAll(it)
                }
                n_2.e1(list, (result.data as AppendableList<*>).list)
                viewModel.message.i(list)
                viewModel.requestCount++
                viewModel.isProcessing=viewModel.requestCount*20<(result.data as AppendableList<*>).total
            }
            else -> {
                // A failed request clears isProcessing and leaves requestCount unchanged.
                viewModel.isProcessing = false
            }
        }
        viewModel.loading.i(false)
    }

}
