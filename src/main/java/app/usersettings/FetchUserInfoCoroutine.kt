/*
 * Runs the view model's user-information fetch and passes the data to navigation on success; on
 * failure, the message decides whether agencyList or error receives the call.
 */
package app.usersettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse

suspend fun fetchUserInfoCoroutine(agencyListViewModel: AgencyListViewModel) {
    val result =
        agencyListViewModel.fetchUserInformation.execute() as DataAccessResult.FetchResult<*>
    if (result.isSuccess) {
        agencyListViewModel.navigation.i(result.data!!)
    } else {
        if (result.message == "invalid_token") {
            agencyListViewModel.agencyList.i(Event(Optional()))
        } else {
            // Any other message is tried as error JSON, and the raw message is sent only when
            // parsing yields null.
            val errorData = ServiceResponse.jsonToErrorData(result.message)
            if (errorData == null) {
                agencyListViewModel.error.i(Event(result.message))
            } else {
                // A null description is sent as an empty string.
                agencyListViewModel.error.i(Event(errorData.errorDescription ?: ""))
            }
        }
    }
}
