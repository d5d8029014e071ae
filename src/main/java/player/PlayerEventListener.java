/*
 * Forwards player callbacks into PlayerManager's LiveData fields. D logs a readable name for state
 * codes 1 to 4 and publishes the raw code. P posts or cancels releaseRunnable on the main handler
 * as playing toggles, then publishes the flag. s turns a non-null error into
 * PlayerErrorState.Error and null into Cleared, and both go out through speedLiveData.k.
 */
package player;

import android.util.Log;

import com.pelvavio.safieviewer.domain.model.PlayerErrorState;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import app.dispatch3.m_2;

import y3.b1_2;

public final class PlayerEventListener implements b1_2 {
    public final PlayerManager manager;

    public PlayerEventListener(PlayerManager playerManager) {
        this.manager = playerManager;
    }

    @Override
    public final void D(int i) {
        String stateName;
        if (i == 1) {
            stateName = "ExoPlayer.STATE_IDLE      -";
        } else if (i == 2) {
            stateName = "ExoPlayer.STATE_BUFFERING -";
        } else if (i == 3) {
            stateName = "ExoPlayer.STATE_READY     -";
        } else if (i == 4) {
            stateName = "ExoPlayer.STATE_ENDED     -";
        } else {
            // Codes outside 1 to 4 are still published unchanged below; only the log label
            // differs.
            stateName = "UNKNOWN_STATE             -";
        }
        Log.d("PlayerManager", "changed state to ".concat(stateName));
        this.manager.playbackStateLiveData.i(i);
    }

    @Override
    public final void P(boolean z) {
        Log.d("PlayerManager", "changed IsPlaying to " + z);
        if (z) {
            // Removing before posting keeps repeated true callbacks from queueing releaseRunnable
            // more than once.
            this.manager.mainHandler.removeCallbacks(this.manager.releaseRunnable);
            this.manager.mainHandler.post(this.manager.releaseRunnable);
        } else {
            this.manager.mainHandler.removeCallbacks(this.manager.releaseRunnable);
        }
        this.manager.isPlayingLiveData.i(z);
    }

    @Override
    public final void s(m_2 error) {
        if (error != null) {
            Log.w("PlayerManager#onPlayerErrorChanged", "player error ");
            error.printStackTrace();
            this.manager.speedLiveData.k(new PlayerErrorState.Error(error));
        } else {
            Log.i("PlayerManager#onPlayerErrorChanged", "player error cleared");
            this.manager.speedLiveData.k(PlayerErrorState.Cleared.INSTANCE);
        }
    }
}
