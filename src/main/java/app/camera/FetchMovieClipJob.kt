/*
 * Creates a clip through createClipUseCase and routes the result three ways. Success data goes to
 * mutableMessage in an Event, and a failure whose message is invalid_token passes true to
 * mutableProgress. Any other failure message goes to mutableSelection in an Event.
 */
package app.camera

import com.pelvavio.safieviewer.data.model.Event
import java.util.Calendar

internal suspend fun ClipCreationViewModel.fetchMovieClipJob(deviceId: String, date: Calendar, time: Calendar,
                                                            clipName: String, playSpeed: Int?) {

    val result = createClipUseCase.execute(deviceId, date, time, clipName, playSpeed)
    if (result.isSuccess) {
        mutableMessage.i(Event(result.data))
    } else if (result.message == "invalid_token") {
        mutableProgress.i(true)
    } else {
        mutableSelection.i(Event(result.message))
    }
}
