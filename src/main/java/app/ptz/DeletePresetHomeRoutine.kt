package app.ptz

suspend fun PtzViewModel.deletePresetHomeRoutine(cameraid: String) {
    var result = deleteHomePreset.execute(cameraid)
    if (notifyResult(result)) return
    // Each element becomes a copy with home cleared, then the array is written back.
    presetListMutable.value?.run {
        forEachIndexed { index, s ->
            var s1 = s.copy()
            s1.isHome = false
            this[index] = s1
        }
        presetListMutable.value = this
    }
}
