/*
 * Loads only the visitors notification status. On error it logs, sends the ApiErrorMapper view
 * action as an Event and returns, so visitorsSetting keeps its earlier value. Otherwise it stores
 * the success value.
 */
package app.settings.notification

import android.util.Log
import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event

class FetchVisitorsSettingContinuation(
    private val viewModel: NotificationSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.repository.fetchStatus()
        result.error?.let {
            Log.w(NotificationSettingsViewModel.TAG, "failed get visitors notification setting :$result")
            viewModel.event.value = Event(ApiErrorMapper.toViewAction(it.apiErrorResult))
            return
        }

        viewModel.visitorsSetting = result.success
    }
}
