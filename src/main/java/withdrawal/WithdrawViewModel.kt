package withdrawal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.usecase.DeleteUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The withdraw screen's state: the confirmation dialog's OK launches [app.withdraw.WithdrawCoroutine] in [scope],
 * which deletes the account through [deleteUserUseCase] and reports on the three streams the screen observes.
 */
open class WithdrawViewModel(val deleteUserUseCase: DeleteUserUseCase) : ViewModel() {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The server's message when the account could not be deleted. */
    @JvmField val errorEvent = d0_2<Event<String>>()

    /** True while the delete request runs. */
    @JvmField val loadingState = d0_2<Boolean>()

    /** An empty Optional once the account is deleted. */
    @JvmField val completeEvent = d0_2<Event<Optional>>()

    override fun onCleared() {
        scope.cancel()
    }
}
