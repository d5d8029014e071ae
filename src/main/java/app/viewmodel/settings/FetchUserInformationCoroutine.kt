/*
 * Fetches user information and publishes the data to userInfo on success. A failure posts either
 * an empty message event for an invalid token or the error message.
 */
package app.viewmodel.settings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.DataAccessResult

internal suspend fun fetchUserInformation(viewModel: AccountViewModel) {
    // The cast throws a ClassCastException if the use case returns anything other than a
    // FetchResult.
    val result = viewModel.fetchUserInformationUseCase.execute() as DataAccessResult.FetchResult<*>
    when {
        result.isSuccess -> {
            viewModel.userInfo.value = result.data
        }

        result.message == "invalid_token" -> {
            viewModel.message.value = Event(Optional())
        }

        else -> {
            viewModel.error.value = Event(result.message)
        }
    }
}
