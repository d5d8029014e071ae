package app.jalravik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.domain.usecase.DeleteScheduleUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchScheduleUseCase
import com.pelvavio.safieviewer.domain.usecase.SetScheduleUseCase
import kotlinx.coroutines.CoroutineScope

/** A camera's recording schedules: FetchScheduleJob, SetScheduleJob and DeleteScheduleJob post here. */
class DeviceScheduleViewModel(
    @JvmField val fetchScheduleUseCase: FetchScheduleUseCase,
    @JvmField val deleteScheduleUseCase: DeleteScheduleUseCase,
    @JvmField val setScheduleUseCase: SetScheduleUseCase,
) : ViewModel() {
    @JvmField val scheduleList = MutableLiveData<Any?>()
    @JvmField val fetchError = MutableLiveData<String>()
    @JvmField val scheduleResult = MutableLiveData<Any?>()
    @JvmField val setScheduleError = MutableLiveData<String>()
    @JvmField val deleteResult = MutableLiveData<String>()
    @JvmField val deleteError = MutableLiveData<String>()

    /** The session ended (invalid token). */
    @JvmField val tokenExpired = MutableLiveData<Boolean>()

    @JvmField val scope: CoroutineScope = viewModelScope

    /** The timer screens call this as their view goes: a later view starts without the answers this one saw. */
    fun clear() {
        scheduleList.value = null
        fetchError.value = null
        scheduleResult.value = null
        setScheduleError.value = null
        deleteResult.value = null
        deleteError.value = null
        tokenExpired.value = null
    }
}
