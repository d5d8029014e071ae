/*
 * Controls playback of a WebRTC stream whose renderer, audio track and state live in the shared
 * WebRtcObjects, where each new instance registers itself. play and pause check the current state
 * and move it between 17 and 4081. setPlayerState writes the state and notifies the listener. A
 * volume-change receiver, registered by play, reapplies the audio setting, so the track stays
 * muted while the voice-call volume is 1 or playback is paused.
 */
package app.player2

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects
import org.webrtc.MediaStreamTrack
import org.webrtc.SurfaceEglRenderer
import receiver.VolumeChangeReceiver

class WebRtcPlayer (
    @JvmField val context: Context,
    stateListener: ((Int) -> Unit)?,
    audioEnabled: Boolean,
) {
    companion object {
        @JvmField val TAG = WebRtcPlayer::class.java.simpleName
    }

    @JvmField var stateListener: ((Int) -> Unit)?
    @JvmField var playRequested: Boolean
    @JvmField var retrying: Boolean
    private var silentMode: Boolean
    private val audioManager: AudioManager
    private var audioEnabled: Boolean
    @JvmField val volumeReceiver: VolumeChangeReceiver

    init {
        this.stateListener = stateListener
        this.audioEnabled = audioEnabled
        playRequested = false
        retrying = false
        // A later instance replaces this one in the shared object.
        WebRtcObjects.player = this
        silentMode = false
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The receiver acts only after play has set playRequested.
        volumeReceiver = VolumeChangeReceiver {
            if (playRequested) {
                updateAudioTrack(this.audioEnabled)
            }
        }
    }

    fun onWebSocketError(reason: String?) {
        Log.d(TAG, "onWebSocketError reason=[$reason]")
        // play clears retrying, so after it a socket error gives 19; with retrying set it gives 3.
        if (!retrying) {
            setPlayerState(19)
        } else {
            setPlayerState(3)
        }
    }

    // Player states: 17 while playing, 4081 while paused, 3 and 19 after a socket error.
    fun pause() {
        Log.d(TAG, "pause called.")
        // Only states 1 and 17 allow a pause. An unlisted state such as 2 throws
        // IllegalArgumentException.
        val approved = when (WebRtcObjects.state) {
            0 -> false
            1 -> true
            3 -> false
            19 -> false
            4081 -> false
            16 -> false
            17 -> true
            else -> {
                throw IllegalArgumentException("unknown player state.")
            }
        }

        if (approved) {
            Log.d(TAG, "pause approved. current state is [${WebRtcObjects.state}].")
            WebRtcObjects.surfaceEglRenderer?.pauseVideo()
            // Unlike the renderer call above, this one requires audioTrack to be non-null.
            WebRtcObjects.audioTrack!!.setEnabled(false)
            setPlayerState(4081)
        } else {
            Log.d(TAG, "pause ignored. state is [${WebRtcObjects.state}].")
        }
    }
    fun play() {
        Log.d(TAG, "play called.")
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        // Registration and the flag updates happen before the state check, so an ignored play
        // still registers the receiver.
        context.registerReceiver(volumeReceiver, intentFilter)
        playRequested = true
        retrying = false
        // Only states 1 and 4081 allow play.
        val approved = when (WebRtcObjects.state) {
            0 -> false
            1 -> true
            3 -> false
            19 -> false
            4081 -> true
            16 -> false
            17 -> false
            else -> {
                throw IllegalArgumentException("unknown player state.")
            }
        }

        if (approved) {
            Log.d(TAG, "play approved. current state is [${WebRtcObjects.state}].")
            WebRtcObjects.surfaceEglRenderer?.disableFpsReduction()
            setPlayerState(17)
            // This runs after the state becomes 17, so the paused check in updateAudioTrack does
            // not mute the track.
            updateAudioTrack(audioEnabled)
        } else {
            Log.d(TAG, "play ignored. state is [${WebRtcObjects.state}].")
        }
    }
    fun updateAudioTrack(audioEnabled: Boolean) {
        // A voice-call volume of exactly 1 counts as silent. For example, at volume 1 the track is
        // disabled even when audioEnabled is true.
        silentMode = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) == 1
        if (
            silentMode
            || WebRtcObjects.state == 4081
        ) {
            WebRtcObjects.audioTrack?.setEnabled(false)
        } else {
            WebRtcObjects.audioTrack?.setEnabled(audioEnabled)
        }
        // The value is stored so that later volume broadcasts reapply the same choice.
        this@WebRtcPlayer.audioEnabled = audioEnabled
    }
    fun setPlayerState(state: Int) {
        Log.d(TAG, "update player state [$state]].")
        WebRtcObjects.state = state
        // The listener runs synchronously on the caller's thread, after the shared state is
        // written.
        stateListener?.invoke(state)
    }
}
