package app.viewmodel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.usecase.ChangeMailAddressUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The account settings: fetchUserInformation and changeMailAddress (this package) post the
 * account, the outcome of a mail-address change and the session's end here, under the names
 * AccountSettingsFragment observes.
 */
class AccountViewModel(
    @JvmField val changeMailAddressUseCase: ChangeMailAddressUseCase,
    @JvmField val fetchUserInformationUseCase: FetchUserInformationUseCase,
) : ViewModel() {
    @JvmField val userInfo = d0_2<Any?>()
    @JvmField val updateResult = d0_2<Event<String>>()
    @JvmField val navigation = d0_2<Event<String>>()
    @JvmField val error = d0_2<Event<String>>()
    @JvmField val message = d0_2<Event<Optional>>()
    @JvmField val loading = d0_2<Any?>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
