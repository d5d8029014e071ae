/*
 * Deletes a camera's home preset, then clears the home flag on each cached preset; the class wraps
 * this as a coroutine block.
 */
package app.ptz

suspend fun PtzViewModel.deletePresetHomeRoutine(cameraid: String) {
    var result = deleteHomePreset.execute(cameraid)
    // When notifyResult returns true, the preset list is left untouched.
    if (notifyResult(result)) return
    presetListMutable.value?.run {
        forEachIndexed { index, s ->
            var s1 = s.copy()
            s1.isHome = false
            this[index] = s1
        }
        presetListMutable.value = this
    }
}

/** The coroutine block that deletes the home position (the PTZ settings dialog's result, PresetResultListener). */
class DeletePresetHomeRoutine(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deletePresetHomeRoutine(cameraId)
}
