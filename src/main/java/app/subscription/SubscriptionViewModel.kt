/*
 * Exposes a camera's plan list, error text and session-expiry flag as LiveData, with
 * viewModelScope for the fetches that fill them.
 */
package app.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.domain.usecase.FetchSubscriptionListUseCase
import kotlinx.coroutines.CoroutineScope

/** A camera's contract plans: fetchSubscriptionList / sharedFetchSubscriptionList post here. */
class SubscriptionViewModel(
    @JvmField val fetchUseCase: FetchSubscriptionListUseCase,
) : ViewModel() {
    @JvmField val listState = MutableLiveData<List<Any?>>()
    @JvmField val errorState = MutableLiveData<String>()

    /** The session ended (invalid token). */
    @JvmField val tokenErrorState = MutableLiveData<Boolean>()

    /**
     * viewModelScope is cancelled when the view model is cleared.
     */
    @JvmField val scope: CoroutineScope = viewModelScope
}
