package app.ptz

/**
 * Makes the preset at homeIndex the home position, returned to after the given minutes (the PTZ
 * settings dialog's result, PresetResultListener).
 */
class SetHomePresetContinuation(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val presetId: Int,
    private val minutes: Int,
    private val homeIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.changeHomePreset.execute(
            cameraId,
            presetId,
            minutes
        )
        viewModel.notifyResult(result).let {
            if (it) return

            val list = viewModel.presetListMutable.value
            if (list != null) {
                // Only the entry at homeIndex stays marked as home.
                list.forEachIndexed { index, ptzPresetInfo ->
                    val isHome = homeIndex == index
                    // Entries already in the right state keep their instance; only changed rows
                    // get a copy.
                    if (ptzPresetInfo.isHome != isHome) {
                        list[index] = ptzPresetInfo.copy(isHome = isHome)
                    }
                }
                viewModel.presetListMutable.value = list
            }
            // Updated even when the preset list is null, so the home minutes never depend on a
            // loaded list (FetchPresetsRoutine keeps the same value there: the home wait in minutes).
            viewModel.homePresetMutable.value = minutes
        }
    }
}
