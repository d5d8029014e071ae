/*
 * Loads agencies through the view model's use case; on success it keeps entries that have a
 * provider, one per provider, and passes them to navigateEvent via k. On failure it sends the
 * message to agencies, loading or errors, depending on its text.
 */
package agency

import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.DataAccessResult

class MyPageLoadAction(private val viewModel: AgencyViewModel) {
    suspend fun run() {
        // The cast is unchecked, so any other result type fails here with ClassCastException.
        val result = viewModel.fetchAgencyListUseCase.execute() as DataAccessResult.FetchResult<List<Agency>>
        if (result.isSuccess) {
            val list = result.data!!
            val result: MutableList<Agency> = ArrayList()
            for (s in list) {
                if (s.provider != null) {
                    result.add(s)
                }
            }
            //重複排除
            val result2: MutableList<Agency> = ArrayList()
            val set: MutableSet<String?> = HashSet()
            for (s in result) {
                // add returns false for a provider already seen, so the first entry wins:
                // providers a, b, a keep the first a and b.
                if (set.add(s.provider)) {
                    result2.add(s)
                }
            }
            val copyList = result2.toMutableList()
            // This way navigateEvent always receives at least one entry.
            if (copyList.isEmpty()) {
                copyList.add(Agency(agencyId = "", description = "サンプル商事", provider = "pelvavio", support = null))
            }
            viewModel.navigateEvent.k(copyList)
        } else {
            if (result.message == "invalid_token") {
                viewModel.agencies.k(Event(Optional()))
            } else if (result.message == "invalid_client_ip") {
                viewModel.loading.k(Event(Optional()))
            } else if (!result.message.isNullOrEmpty()) {
                viewModel.errors.k(Event(result.message))
            }
        }
    }
}
