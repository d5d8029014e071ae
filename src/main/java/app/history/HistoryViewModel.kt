package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.usecase.FetchHistoryUseCase
import kotlinx.coroutines.CoroutineScope

/** The account's login history (api/history/login/list) for the login-history screen. */
class HistoryViewModel(
    @JvmField val fetchHistoryUseCase: FetchHistoryUseCase,
) : ViewModel() {
    /** The pages loaded so far. */
    @JvmField val history = d0_2<List<Any?>>()

    /** The session ended (invalid token): the app restarts. */
    @JvmField val notifyEvent = d0_2<Event<Optional>>()

    /** Any other failure, with the server's message. */
    @JvmField val errorEvent = d0_2<Event<String>>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
