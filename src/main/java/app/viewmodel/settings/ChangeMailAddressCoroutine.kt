/*
 * Runs the mail-address change use case and sends its result to one view-model value, checked in
 * order: success, then invalid token, then any other failure.
 */
package app.viewmodel.settings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.DataAccessResult

internal suspend fun changeMailAddress(viewModel: AccountViewModel, mailAddress: String) {
    val result = viewModel.changeMailAddressUseCase.execute(mailAddress) as DataAccessResult.OperationResult
    when {
        result.isSuccess -> {
            viewModel.navigation.value = Event(result.message)
        }

        // Reached only when the call failed, so an "invalid_token" message posts an empty Optional
        // event instead of its text.
        result.message == "invalid_token" -> {
            viewModel.message.value = Event(Optional())
        }

        else -> {
            viewModel.updateResult.value = Event(result.message)
        }
    }
}
