package history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.History
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.usecase.FetchHistoryUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The login-history screen's state: [LoadLoginHistoryJob], launched in [scope], pages through the history with
 * [fetchHistoryUseCase] and posts what it has read to [history].
 */
open class LoginHistoryViewModel(val fetchHistoryUseCase: FetchHistoryUseCase) : ViewModel() {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** An empty Optional when the session was refused (the screen restarts the app). */
    @JvmField val notifyEvent = d0_2<Event<Optional>>()

    /** The server's message when a page could not be read. */
    @JvmField val errorEvent = d0_2<Event<String>>()

    /** The sign-ins read so far, newest first. */
    @JvmField val history = d0_2<List<History>>()

    override fun onCleared() {
        scope.cancel()
    }
}
