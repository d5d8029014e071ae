package dewarp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.usecase.SetDeviceConfigurationUseCase
import kotlinx.coroutines.launch

/**
 * The dewarp-mode screen's view model: sends the chosen mode as the camera's configuration
 * (dewarp_mode). The three outcomes go to the three streams the screen observes: the server's
 * success message to updateResult, an ended session to fetchResult, any other failure's message to
 * errorMessage.
 */
class DewarpViewModel(
    private val setDeviceConfigurationUseCase: SetDeviceConfigurationUseCase,
) : ViewModel() {
    val fetchResult = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<String>()

    fun setDewarpMode(deviceId: String, dewarpModeKey: String) {
        viewModelScope.launch {
            val result = setDeviceConfigurationUseCase.execute(deviceId, language = dewarpModeKey)
            when {
                result.isSuccess -> updateResult.value = Event(result.message)
                result.message == "invalid_token" -> fetchResult.value = true
                else -> errorMessage.value = result.message
            }
        }
    }
}
