package app.deleteuser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.domain.usecase.DeleteUserUseCase
import kotlinx.coroutines.CoroutineScope

/** Deletes the signed-in account (api/user/delete). */
class DeleteUserViewModel(
    @JvmField val deleteUserUseCase: DeleteUserUseCase,
) : ViewModel() {
    @JvmField val scope: CoroutineScope = viewModelScope
}
