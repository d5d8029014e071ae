/*
 * Pages through the device list 100 devices at a time. Each page is appended, and the per-device
 * state lists grow to match. Paging stops once enough devices are held or the list is complete.
 * isLoading keeps calls from overlapping, and requestPage(watermark, 0) runs as each stop path
 * finishes. FetchMovieClipListJob only forwards the watermark.
 */
package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import com.pelvavio.safieviewer.data.model.MovieClipDevice
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The device-list fetch as the job the screens launch on the view model's scope. */
class FetchMovieClipListJob(
    private val viewModel: MovieClipListViewModel,
    private val watermark: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchMovieClipList(watermark)
}

suspend fun MovieClipListViewModel.fetchMovieClipList(watermark: Int) {
    // A call made while a fetch is running returns at once and does not start a second page loop.
    if (isLoading) {
        return
    }
    isLoading = true
    while (true) {
        // Each pass asks for a page of 100 devices, starting at devices.nextIndex.
        val result = deviceListUseCase.execute(devices.nextIndex, 100, null) as DataAccessResult.FetchResult<ProgressiveList<MovieClipDevice>>
        when {
            result.isSuccess -> {
                devices.append(result.data as ProgressiveList<Any?>?)
                // Pad the per-device lists up to the new device count
                loadStates.addAll(List(devices.size - loadStates.size) { ProgressiveList<MovieClip?>() })
                // With 3 devices held and a page bringing the total to 5, each list gains 2
                // entries. Counts start at 0 and limits start at Int.MAX_VALUE.
                counts.addAll(List(devices.size - counts.size) { 0 })
                minCounts.addAll(List(devices.size - minCounts.size) { 0 })
                limits.addAll(List(devices.size - limits.size) { Int.MAX_VALUE })
                deviceCount = devices.size
                totalDevices = devices.maxSize
                devicesState.value = devices
            }
            "invalid_token" == result.message -> {
                // Token and client-IP failures end the fetch loop instead of fetching the same page
                // again.
                clipsState.value = true
                requestPage(watermark, 0)
                isLoading = false
                return
            }
            "invalid_client_ip" == result.message -> {
                namesState.value = true
                requestPage(watermark, 0)
                isLoading = false
                return
            }
            else -> when (result.message) {
                "Cancelled" -> return
                else -> {
                    // A failure with no message skips deleteState but still ends the loop the same
                    // way as the other failures.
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
        // The loop repeats until deviceCount reaches requestedCount or the list reports
        // completion. For example, with requestedCount 150 and full 100-device pages, it makes two
        // passes.
        if (deviceCount >= requestedCount || devices.isCompleted) {
            requestPage(watermark, 0)
            isLoading = false
            return
        }
    }
}
