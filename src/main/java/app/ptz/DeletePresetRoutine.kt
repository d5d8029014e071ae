package app.ptz

suspend fun PtzViewModel.deletePresetRoutine(presetId: String, cameraid: Int) {
    val result = deletePreset.execute(presetId, cameraid)
    if (notifyResult(result)) return
    // Drops entries whose presetId equals cameraid; a null list stays null.
    presetListMutable.value = presetListMutable.value?.filterNot {
        it.presetId == cameraid
    }?.toTypedArray()
    // Reached only when notifyResult returned false.
    moving.value = true
}
