/*
 * Registers a new preset from the given pan, tilt, zoom and name through registerPreset.execute.
 * It then sets rotationState to true unless notifyResult returns true for the result, in which
 * case nothing else changes.
 */
package app.ptz

class RegisterPtzPresetContinuation(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val pan: Float,
    private val tilt: Float,
    private val zoom: Float,
    private val presetName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.registerPreset.execute(
            cameraId, pan, tilt, zoom, presetName
        )

        viewModel.notifyResult(result).let {
            if (it) {
                return
            }

            viewModel.rotationState.value = true
        }
    }
}
