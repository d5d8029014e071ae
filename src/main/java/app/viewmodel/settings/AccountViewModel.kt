package app.viewmodel.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.usecase.ChangeMailAddressUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The account settings: fetchUserInformation and changeMailAddress (this package) post the
 * account, the outcome of a mail-address change and the session's end here.
 */
class AccountViewModel(
    @JvmField val changeMailAddressUseCase: ChangeMailAddressUseCase,
    @JvmField val fetchUserInformationUseCase: FetchUserInformationUseCase,
) : ViewModel() {
    @JvmField val userInformation = MutableLiveData<Any?>()
    @JvmField val fetchErrorMessage = MutableLiveData<Event<String>>()
    @JvmField val changeMailSuccessMessage = MutableLiveData<Event<String>>()
    @JvmField val changeMailErrorMessage = MutableLiveData<Event<String>>()
    @JvmField val invalidTokenEvent = MutableLiveData<Event<Optional>>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
