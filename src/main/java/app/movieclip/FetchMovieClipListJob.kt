package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ProgressiveList

suspend fun MovieClipListViewModel.fetchMovieClipList(watermark: Int) {
    // Only one fetch loop runs at a time; calls made while loading return immediately.
    if (isLoading) {
        return
    }
    isLoading = true
    while (true) {
        // Pages of 100, starting where the previous page ended.
        val result = deviceListUseCase.execute(devices.nextIndex, 100, null) as DataAccessResult.FetchResult
        when {
            result.isSuccess -> {
                devices.append(result.getData<ProgressiveList<CameraDevice?>?>())
                // Pad the per-device lists up to the new device count
                loadStates.addAll(List(devices.size - loadStates.size) { ProgressiveList<MovieClip?>() })
                // Example: going from 100 to 137 devices appends 37 entries to each list; existing
                // entries keep their values.
                counts.addAll(List(devices.size - counts.size) { 0 })
                minCounts.addAll(List(devices.size - minCounts.size) { 0 })
                limits.addAll(List(devices.size - limits.size) { Int.MAX_VALUE })
                deviceCount = devices.size
                totalDevices = devices.getMaxSize()
                devicesState.value = devices
            }
            "invalid_token" == result.message -> {
                // Token and client-IP failures don't return, so the stop check below still decides
                // whether to fetch again.
                clipsState.value = true
            }
            "invalid_client_ip" == result.message -> {
                namesState.value = true
            }
            else -> when (result.message) {
                "Cancelled" -> return
                else -> {
                    if (result.message.isNullOrEmpty()) {
                        requestPage(watermark, 0)
                        isLoading = false
                        return
                    }
                    deleteState.value = result.message
                    requestPage(watermark, 0)
                    isLoading = false
                    return
                }
            }
        }
        // Stop once requestedCount devices are loaded or the list reports completion.
        if (deviceCount >= requestedCount || devices.isCompleted()) {
            requestPage(watermark, 0)
            isLoading = false
            return
        }
    }
}
