package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by WebRtcPlayer for android.media.VOLUME_CHANGED_ACTION; every broadcast runs the
 * player's callback, which re-applies the audio track state.
 */
class VolumeChangeReceiver(private val onVolumeChanged: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        onVolumeChanged()
    }
}
