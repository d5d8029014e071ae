/*
 * Handles the player control buttons of a streaming screen, chosen by the int code given at
 * construction. Code 0 logs the screen title and posts the layout id to the view model. Code 1
 * toggles between play and pause, and code 2 and any other code seek 15 seconds forward or back.
 * The toggle works per stream kind: a WebRTC stream is paused or played according to a shared
 * state value, while the other kinds flip the player's play-when-ready flag, and HLS also restarts
 * playback. The new playing flag is stored in the view model's isFirstLoad and picks the analytics
 * event.
 */
package app.camera;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.StreamingURL;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects;

import app.player2.WebRtcPlayer;

public final class PlaybackClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BaseStreamingFragment fragment;

    public PlaybackClickListener(BaseStreamingFragment baseStreamingFragment, int i) {
        this.type = i;
        this.fragment = baseStreamingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        boolean z;
        int i = this.type;
        BaseStreamingFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                fragment.getAnalyticsManager().sendEvent(fragment.getScreenTitle());
                fragment.getViewModel().postIndex(fragment.getLayoutResId());
                return;
            }
            case 1: {
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                PlayerManager playerManager = fragment.getPlayerManager();
                StreamingViewHolder binding = fragment.binding;
                PlayerView playerView = binding.playerStreaming;
                StreamingURL streamingURL = playerManager.streamingUrl;
                if (streamingURL instanceof StreamingURL.WebRtc) {
                    int state = WebRtcObjects.INSTANCE.getState$app_productionRelease();
                    // These two state values mean playing for this toggle, so the stream is paused
                    // and z becomes false; any other state plays it.
                    if (state == 1 || state == 17) {
                        WebRtcPlayer webRtcPlayer = playerManager.webRtcPlayer;
                        if (webRtcPlayer != null) {
                            webRtcPlayer.pause();
                        }
                        z = false;
                    } else {
                        WebRtcPlayer webRtcPlayer = playerManager.webRtcPlayer;
                        if (webRtcPlayer != null) {
                            webRtcPlayer.play();
                        }
                        z = true;
                    }
                } else if (streamingURL instanceof StreamingURL.Hls) {
                    app.dispatch3.d0_2 exoPlayer = playerManager.exoPlayer;
                    // With a null player, the default of true makes z false, so the click counts
                    // as a pause and nothing else happens.
                    z = !(exoPlayer != null ? exoPlayer.getPlayWhenReady() : true);
                    if (exoPlayer != null) {
                        exoPlayer.N(z);
                    }
                    if (z) {
                        // Resuming HLS restarts playback at offset 0 with the current speed,
                        // rather than only flipping play-when-ready.
                        playerManager.startPlayback(playerView, streamingURL, 0L, playerManager.playbackSpeed, true);
                    }
                } else {
                    app.dispatch3.d0_2 exoPlayer = playerManager.exoPlayer;
                    z = !(exoPlayer != null ? exoPlayer.getPlayWhenReady() : true);
                    if (exoPlayer != null) {
                        exoPlayer.N(z);
                    }
                }
                // Stores the toggle result, true for play and false for pause, for later
                // view-model use.
                fragment.getViewModel().isFirstLoad = z;
                if (z) {
                    fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerPlay.getString());
                } else {
                    fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerPause.getString());
                }
                fragment.showControls(5000L);
                return;
            }
            case 2: {
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerForward15.getString());
                // The offset is compared with the wall clock as a timestamp in milliseconds. For
                // example, with now at 1,000,000,000 and the offset at 999,950,000, adding 15,000
                // gives 999,965,000; that is 35,000 ms behind, which is within 60,000, so the
                // offset becomes 0.
                long playbackOffset = fragment.getPlayerManager().getPlaybackOffset() + 15000;
                // Targets within the last minute fall back to live playback (offset 0).
                if (System.currentTimeMillis() - playbackOffset <= 60000) {
                    playbackOffset = 0;
                }
                fragment.startPlayback(playbackOffset, false);
                fragment.showControls(5000L);
                return;
            }
            default: {
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerBack15.getString());
                long playbackOffset = fragment.getPlayerManager().getPlaybackOffset() - 15000;
                // Same rule when seeking back: a target still within a minute of now falls back to
                // live.
                if (System.currentTimeMillis() - playbackOffset <= 60000) {
                    playbackOffset = 0;
                }
                fragment.startPlayback(playbackOffset, false);
                fragment.showControls(5000L);
                return;
            }
        }
    }
}
