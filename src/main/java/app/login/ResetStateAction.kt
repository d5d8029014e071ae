package app.login

import kotlinx.coroutines.flow.update

/**
 * Dismissing a sign-in failure dialog: the dialog goes away and the screen takes input again.
 * [code] tells the dialogs apart (0 backup code, 1 network, 2 client IP, 3 token info, 4 login).
 */
class ResetStateAction(
    private val viewModel: LoginViewModel,
    val code: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.dialogState.value = null
        viewModel.uiState.update { it.copy(isShowDialog = false) }
    }
}
