package app.ptz

private class SetHomePresetContinuation(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val channel: Int,
    private val presetId: Int,
    private val homeIndex: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.changeHomePreset.execute(
            cameraId,
            channel,
            presetId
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
            // Updated even when the preset list is null, so the home id never depends on a loaded
            // list.
            viewModel.homePresetMutable.value = presetId
        }
    }
}
