/*
 * Loads one page's clip list for a device in batches of 100. Each batch is appended to the page's
 * progressive list in the view model, then handed to the adapter and urlState. A per-page inFlight
 * flag keeps a second load of the same page from starting. Fetching repeats while fewer clips are
 * loaded than the page's count and the list is not completed. A cancelled fetch ends quietly, and
 * any other non-empty failure message goes to deleteState.
 */
package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClipDevice
import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class MovieClipListLoader(
    private val viewModel: MovieClipListViewModel,
    private val pageIndex: Int,
    private val movieClipDevice: MovieClipDevice,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val userInfo = (viewModel.userInfoUseCase.execute() as DataAccessResult.FetchResult<UserInformation>).takeIf { it.isSuccess }?.data

        // A page already marked in flight is left to that load.
        if (viewModel.inFlight.get(pageIndex)) return
        viewModel.inFlight.set(pageIndex)

        val loadType = 100
        val current = movieClipDevice
        // Keep fetching until the expected clip count is reached or the list is complete
        while (true) {
            // The clip owner's number takes priority, and the signed-in user's number is only the
            // fallback. If neither exists, null is sent.
            val userNumber = current.owner?.userNumber ?: userInfo?.userNumber?.toString()
            // Each request starts at the list's current nextIndex, so each pass fetches the next
            // batch.
            val result = viewModel.movieClipListUseCase.execute(
                current.deviceId,
                null,
                userNumber,
                (viewModel.loadStates[pageIndex] as ProgressiveList<MovieClipDevice>).nextIndex,
                loadType
            ) as DataAccessResult.FetchResult<ProgressiveList<MovieClipDevice>>
            if (result.isSuccess) {
                // The batch is dropped when pageIndex is past the end of either list, for example
                // pageIndex 3 with only 3 entries.
                if (viewModel.adapter.clipLists.isEmpty() || pageIndex >= viewModel.adapter.clipLists.size) return
                if (viewModel.loadStates.isEmpty() || pageIndex >= viewModel.loadStates.size) return
                (viewModel.loadStates[pageIndex] as ProgressiveList<MovieClipDevice>).append(
                    result.data
                )
                viewModel.minCounts[pageIndex] =
                    (viewModel.loadStates[pageIndex] as ProgressiveList<MovieClipDevice>).size
                viewModel.limits[pageIndex] =
                    (viewModel.loadStates[pageIndex] as ProgressiveList<MovieClipDevice>).maxSize
                viewModel.adapter.clipLists[pageIndex] = viewModel.loadStates[pageIndex]

                viewModel.urlState.value = core.Pair(viewModel.loadStates[pageIndex], pageIndex)
                // For example, with counts 250 and the list not completed, 100 loaded loops, 200
                // loops again, and 300 stops.
                if ((viewModel.minCounts[pageIndex] as Int) < (viewModel.counts[pageIndex] as Int)
                    && !(viewModel.loadStates[pageIndex] as ProgressiveList<MovieClipDevice>).isCompleted
                ) {
                    continue
                }
            } else if (result.message == "Cancelled") {
                viewModel.inFlight.clear(pageIndex)
                return
            } else if (!result.message.isNullOrEmpty()) {
                viewModel.deleteState.value = result.message
            }
            break
        }

        viewModel.inFlight.clear(pageIndex)
    }
}
