/*
 * Loads both notification settings into the view model in a fixed order. The visitors status comes
 * first, and a failure there is only logged. The general settings come second; a failure there is
 * logged, sent as an ApiErrorMapper view action Event, and ends the method.
 */
package app.settings.notification

import android.util.Log
import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event

class FetchNotificationSettingsContinuation(
    private val viewModel: NotificationSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val visitors = viewModel.repository.fetchStatus()
        if (visitors.error != null) {
            Log.w(NotificationSettingsViewModel.TAG, "failed get visitors notification setting: $visitors")
        } else {
            viewModel.visitorsSetting = visitors.success
        }

        val result = viewModel.repository.fetchSetting()
        result.error?.let {
            Log.w(NotificationSettingsViewModel.TAG, "failed fetch notification setting: $result")
            viewModel.event.value = Event(ApiErrorMapper.toViewAction(it.apiErrorResult))
            return
        }

        // Only reached on success; after an error, notificationSettings keeps its earlier value.
        viewModel.notificationSettings = result.success
    }
}
