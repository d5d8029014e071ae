/*
 * Sends the given notification settings through the repository while loading is true. A failure is
 * logged and sent as a view action Event.
 */
package app.settings.notification

import android.util.Log
import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.NotificationSettings

class SaveNotificationSettingsContinuation(
    private val viewModel: NotificationSettingsViewModel,
    private val notificationSettings: NotificationSettings,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loading.value = true

        val result = viewModel.repository.updateNotificationSettings(notificationSettings)
        // There is no return here, unlike the fetch paths. The error case falls through, so
        // loading goes back to false on both success and failure.
        result.error?.let {
            Log.w(NotificationSettingsViewModel.TAG, "failed set notification setting: $result")
            viewModel.event.value = Event(ApiErrorMapper.toViewAction(it.apiErrorResult))
        }

        viewModel.loading.value = false
    }
}
