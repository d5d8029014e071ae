/*
 * Saves the visitors notification preferences as four booleans while loading is true. A failure is
 * logged and sent as a view action Event, and loading goes back to false either way.
 */
package app.settings.notification

import android.util.Log
import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.VisitorsSetting

class SaveVisitorsSettingContinuation(
    private val viewModel: NotificationSettingsViewModel,
    private val visitorsSetting: VisitorsSetting,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loading.value = true

        // Each nullable flag is sent as false when it is null. For example, notifyEmail = null
        // with notifyMobile = true sends email off and mobile on, and notifyRevisits flags behave
        // the same way.
        val result = viewModel.repository.updateNotificationPreferences(
            visitorsSetting.notifyEmail ?: false,
            visitorsSetting.notifyRevisitsEmail ?: false,
            visitorsSetting.notifyMobile ?: false,
            visitorsSetting.notifyRevisitsMobile ?: false
        )

        result.error?.let {
            Log.w(NotificationSettingsViewModel.TAG, "failed set visitors notification setting: $result")
            viewModel.event.value = Event(ApiErrorMapper.toViewAction(it.apiErrorResult))
        }

        viewModel.loading.value = false
    }
}
