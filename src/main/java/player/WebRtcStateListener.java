/*
 * Function that receives WebRTC state codes for PlayerManager. Each code is logged and published
 * to errorLiveData. Then code 1 starts webRtcPlayer if one exists, 16 replaces an existing
 * PlayerErrorState.Error in speedLiveData with Cleared, and 17 restarts the play clock. Every
 * other code cancels releaseRunnable and marks playback stopped. Codes 1 and 16 leave
 * isPlayingLiveData unchanged.
 */
package player;

import androidx.lifecycle.d0_2;

import com.pelvavio.safieviewer.domain.model.PlayerErrorState;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import app.player2.WebRtcPlayer;

import jk.Function1;

import kk.Lambda;

import yj.Unit;

import m7.DialogUtils;

public final class WebRtcStateListener extends Lambda implements Function1 {
    public final PlayerManager manager;

    public WebRtcStateListener(PlayerManager playerManager) {
        super(1);
        this.manager = playerManager;
    }

    @Override
    public final Object invoke(Object o) {
        int state = ((Number) o).intValue();
        DialogUtils.y("changed WebRtc state to ", state, "PlayerManager");
        PlayerManager playerManager = this.manager;
        playerManager.errorLiveData.i(state);
        switch (state) {
            case 1:
                WebRtcPlayer webRtcPlayer = playerManager.webRtcPlayer;
                if (webRtcPlayer != null) {
                    webRtcPlayer.play();
                }
                break;
            case 16:
                d0_2 errorState = playerManager.speedLiveData;
                // Only an Error is replaced, so a Cleared or empty value causes no redundant
                // update.
                if (errorState.d() instanceof PlayerErrorState.Error) {
                    errorState.k(PlayerErrorState.Cleared.INSTANCE);
                }
                break;
            case 17:
                // lastPosition and startTime are the values TaskRunnable kind 0 turns into the
                // shown time, so this restarts that clock from now at zero ticks.
                playerManager.lastPosition = 0L;
                playerManager.startTime = System.currentTimeMillis();
                playerManager.mainHandler.removeCallbacks(playerManager.releaseRunnable);
                playerManager.mainHandler.post(playerManager.releaseRunnable);
                playerManager.isPlayingLiveData.i(Boolean.TRUE);
                break;
            default:
                playerManager.mainHandler.removeCallbacks(playerManager.releaseRunnable);
                playerManager.isPlayingLiveData.i(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
