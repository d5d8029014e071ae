package app.camera

import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The voice-call screen's room poll (voiceCallPollJob) as the launch block its call-room observer starts once. */
class VoiceCallPollJob(
    private val fragment: CameraVoiceCallFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.voiceCallPollJob()
}
