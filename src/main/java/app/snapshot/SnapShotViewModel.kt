/*
 * Holds the state the snapshot screen observes and the coroutine scope its tasks run in. The tasks
 * read service, write loading, successEvent and the other holders, and pass failed responses to
 * handleResult, which turns them into one-shot events. When the view model is cleared, the scope
 * is cancelled, which stops pending polls, and a scroll position is saved to preferences.
 */
package app.snapshot

import androidx.lifecycle.ViewModel
import app.di3.DeviceRepository2
import app.ui3.EventChannels
import app.media.CommonUtils
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.data.model.SnapShotDownloadData
import com.pelvavio.safieviewer.domain.model.SnapShotResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SnapShotViewModel(
    val service: DeviceRepository2,
    val settings: EventChannels,
    val preference: CommonPreference
) : ViewModel() {

    @JvmField
    val scope = CoroutineScope(CommonUtils.newEmptyJob() + vk.e0_2.b)

    @JvmField
    val loading = androidx.lifecycle.d0_2<Boolean>()
    @JvmField
    val position = androidx.lifecycle.d0_2<Int>()
    @JvmField
    val successEvent = androidx.lifecycle.d0_2<Event<SnapShotDownloadData>>()
    @JvmField
    val noPermissionEvent = androidx.lifecycle.d0_2<Event<Optional>>()
    @JvmField
    val errorEvent = androidx.lifecycle.d0_2<Event<String>>()

    init {
        loading.value = false
    }

    fun getPosition(): Int {
        // Returns 0 when no position has been set yet.
        return position.value ?: 0
    }

    fun handleResult(result: SnapShotResult) {
        // Only NoPermission and Unknown errors raise an event; every other result is ignored.
        when (result) {
            is SnapShotResult.Error.NoPermission -> {
                noPermissionEvent.value = Event(Optional())
            }

            is SnapShotResult.Error.Unknown -> {
                errorEvent.value = Event(result.message)
            }
            else -> {
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        preference.putSnapShotDetailScrollPosition()
    }
}
