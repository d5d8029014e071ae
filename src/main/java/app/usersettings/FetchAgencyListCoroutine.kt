/*
 * Runs the view model's agency-list fetch and routes the outcome to its members: on success, the
 * filtered list; on failure, a member chosen by the failure message.
 */
package app.usersettings

import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun fetchAgencyListCoroutine(agencyListViewModel: AgencyListViewModel) {
    val result =
        agencyListViewModel.fetchAgencyList.execute() as DataAccessResult.FetchResult<List<Agency>>
    if (result.isSuccess) {
        // Only agencies that have support information are shown
        agencyListViewModel.userInfo.i(result.data!!.filter { agency -> agency.support != null })
    } else {
        // Only these two exact messages send an empty Optional wrapped in an Event.
        when (result.message) {
            "invalid_token" -> {
                agencyListViewModel.agencyList.i(Event(Optional()))
            }
            "invalid_client_ip" -> {
                agencyListViewModel.loading.i(Event(Optional()))
            }
            else -> {
                // A null or empty message makes no call at all, so the failure goes unreported.
                if (!result.message.isNullOrEmpty())
                    agencyListViewModel.error.i(Event(result.message!!))
            }
        }
    }
}
