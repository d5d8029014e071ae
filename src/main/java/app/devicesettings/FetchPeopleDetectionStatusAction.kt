/*
 * Finds the "people_detection" plugin among a device's plugins, then fetches that plugin's state.
 * It publishes a (state, pluginId) pair to messageEvent. The calls must run in this order because
 * the status request needs the plugin id. Every early exit clears messageEvent to null, and API
 * errors also post a mapped view action to presetResult.
 */
package app.devicesettings

import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event

/**
 * コマンドオブジェクト: Person Detection の状態を取得します
 */
class FetchPeopleDetectionStatusAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
) {
    suspend operator fun invoke() {
        val resPlugins = viewModel.errorReporter.getDevicePlugins(deviceId, null, null)
        if (resPlugins.error != null) {
            viewModel.messageEvent.value = null
            viewModel.presetResult.value =
                Event(ApiErrorMapper.toViewAction(resPlugins.error!!.apiErrorResult))
            return
        }
        val personDetection = resPlugins.success.list.find { it.plugin.name == "people_detection" }
        // A device without this plugin is not treated as an error: messageEvent is cleared and
        // nothing is posted to presetResult.
        if (personDetection == null) {
            viewModel.messageEvent.value = null
            return
        }
        val pluginId = personDetection.plugin.pluginId
        val resStatus = viewModel.errorReporter.getPluginStatus(deviceId, pluginId)
        if (resStatus.error != null) {
            viewModel.messageEvent.value = null
            viewModel.presetResult.value =
                Event(ApiErrorMapper.toViewAction(resStatus.error!!.apiErrorResult))
            return
        }
        val status = resStatus.success.pluginState
        viewModel.messageEvent.value = Pair(status, pluginId)
    }
}
