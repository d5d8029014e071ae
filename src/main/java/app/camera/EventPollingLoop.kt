package app.camera

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import kotlinx.coroutines.delay

// Posts an empty event every 10 seconds until the coroutine is cancelled.
suspend fun CameraViewModel.pollEvents() {
    while (true) {
        // The delay comes first, so nothing is sent until ten seconds have passed.
        delay(10000L)
        errorStateLiveData.i(Event(Optional()))
    }
}
