package app.provider2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.data.model.Provider
import com.pelvavio.safieviewer.domain.usecase.FetchProviderUseCase
import kotlinx.coroutines.CoroutineScope

/** The dealer (provider) of the account: FetchProviderJob posts here. */
class ProviderViewModel(
    @JvmField val fetchProviderUseCase: FetchProviderUseCase,
) : ViewModel() {
    @JvmField val providerData = MutableLiveData<Provider?>()
    @JvmField val providerError = MutableLiveData<String>()

    /** The session ended (invalid token). */
    @JvmField val tokenExpired = MutableLiveData<Boolean>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
