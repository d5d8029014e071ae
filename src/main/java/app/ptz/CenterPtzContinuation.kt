/*
 * Asks the view model's changePtz to center one camera on the X and Y from the centering
 * parameter. It then sets _presetIdEvent to an Event holding true, unless notifyResult returns
 * true for the result, in which case it stops there.
 */
package app.ptz

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.PTZCenteringParameter

class CenterPtzContinuation(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val centeringParameter: PTZCenteringParameter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.changePtz.executeCentering(
            cameraId,
            centeringParameter.centeringX,
            centeringParameter.centeringY
        )

        viewModel.notifyResult(result).let {
            if (it) return
            viewModel._presetIdEvent.value = Event(true)
        }
    }
}
