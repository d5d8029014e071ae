package app.withdraw

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import kotlinx.coroutines.CoroutineScope
import withdrawal.WithdrawViewModel
import kotlin.coroutines.Continuation

/**
 * The withdraw confirmation's OK action, launched in the view model's scope: deletes the account on the server and
 * posts the outcome (the session is cleared by the use case when the token is refused).
 */
class WithdrawCoroutine(private val ui: WithdrawViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ui.loadingState.k(true)
        val result = ui.deleteUserUseCase.execute()
        ui.loadingState.k(false)
        if (result.isSuccess) {
            ui.completeEvent.k(Event(Optional()))
        } else {
            ui.errorEvent.k(Event(result.message))
        }
    }
}
