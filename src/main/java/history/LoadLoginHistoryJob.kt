package history

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.History
import com.pelvavio.safieviewer.data.model.Optional
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the login history page by page (offset and limit), posting the list read so far after each page, until a
 * page comes back shorter than [PAGE_SIZE]. A refused session or an error ends the reading.
 */
class LoadLoginHistoryJob(private val vm: LoginHistoryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val read = ArrayList<History>()
        while (true) {
            val result = vm.fetchHistoryUseCase.execute(read.size, PAGE_SIZE)
            if (!result.isSuccess) {
                if (result.message == "invalid_token") vm.notifyEvent.k(Event(Optional())) else vm.errorEvent.k(Event(result.message))
                return
            }
            val page = result.data.orEmpty()
            read.addAll(page)
            vm.history.k(read.toList())
            if (page.size < PAGE_SIZE) return
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
