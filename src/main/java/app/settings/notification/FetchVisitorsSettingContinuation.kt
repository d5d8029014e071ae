package app.settings.notification

import android.util.Log
import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event

/**
 * On failure an error event is posted and visitorsSetting keeps its previous value.
 */
private class FetchVisitorsSettingContinuation(
    private val viewModel: NotificationSettingsViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.repository.fetchStatus()
        result.error?.let {
            Log.w(NotificationSettingsViewModel.TAG, "failed get visitors notification setting :$result")
            viewModel.event.value = Event(ApiErrorMapper.toViewAction(it.apiErrorResult))
            return
        }

        viewModel.visitorsSetting = result.success
    }
}
