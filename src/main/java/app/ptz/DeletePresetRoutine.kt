package app.ptz

suspend fun PtzViewModel.deletePresetRoutine(cameraId: String, presetId: Int) {
    val result = deletePreset.execute(cameraId, presetId)
    if (notifyResult(result)) return
    // Drops entries with this presetId; a null list stays null.
    presetListMutable.value = presetListMutable.value?.filterNot {
        it.presetId == presetId
    }?.toTypedArray()
    // Reached only when notifyResult returned false. The preset move state, not the move guard
    // (moving), which would keep moveCamera from ever running again.
    _moveState.value = true
}

/** The coroutine block that deletes one preset (the delete confirmation of a preset row). */
class DeletePresetRoutine(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val presetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deletePresetRoutine(cameraId, presetId)
}
