package app.deleteuser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.domain.usecase.DeleteUserUseCase
import kotlinx.coroutines.CoroutineScope

/** Deletes the signed-in account (api/user/delete) for the withdraw screen. */
class DeleteUserViewModel(
    @JvmField val deleteUserUseCase: DeleteUserUseCase,
) : ViewModel() {
    @JvmField val errorEvent = d0_2<Any?>()
    @JvmField val loadingState = d0_2<Any?>()
    @JvmField val completeEvent = d0_2<Any?>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
