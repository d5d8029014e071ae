/*
 * Runs as a suspend lambda that asks viewModel.source for a device's event properties, using the
 * bearer token from viewModel.repository cast to SessionManager. On success it passes the events,
 * which may be null, to viewModel.state.i, and a failed response does nothing.
 */
package app.camera

import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.DeviceEventProperties

class FetchDeviceEventsAction(
    private val viewModel: StreamingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result =
            viewModel.source.getDeviceEventProperties((viewModel.repository as SessionManager).getBearerToken(), deviceId)

        if (result.isSuccessful) {
            val properties: DeviceEventProperties? = result.body()
            viewModel.state.i(properties?.events)
        }
    }
}
