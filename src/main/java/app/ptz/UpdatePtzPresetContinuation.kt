package app.ptz

/**
 * Updates a stored preset, then mirrors the new name and position into the local list.
 */
class UpdatePtzPresetContinuation(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val pan: Float,
    private val tilt: Float,
    private val zoom: Float,
    private val presetName: String,
    private val presetId: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.registerPreset.updateExecute(
            cameraId,
            pan,
            tilt,
            zoom,
            presetName,
            presetId
        )

        viewModel.notifyResult(result).let {
            if (it) return

            val list = viewModel.presetListMutable.value
            list?.run {
                // Matches by presetId only; with duplicate ids just the first entry is updated.
                val index = indexOfFirst { it.presetId == presetId }
                // An id missing from the list leaves it unchanged and not reassigned; fields not
                // named in copy are kept.
                if (index != -1) {
                    set(
                        index,
                        get(index).copy(
                            name = presetName,
                            pan = pan,
                            tilt = tilt,
                            zoom = zoom
                        )
                    )

                    viewModel.presetListMutable.value = list
                }
            }
        }
    }
}
