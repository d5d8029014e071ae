/*
 * Reacts to player error states, ignoring null and Cleared: otherwise it refetches the camera,
 * then either restarts the fetch job for a live stream or, for VOD, chooses between a no-media
 * message and restarting playback.
 */
package app.camera;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.PlayerErrorState;
import com.pelvavio.safieviewer.domain.model.StreamingURL;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

public final class PlayerErrorHandler extends kk.j_2 implements jk.c_2 {
    public final BaseStreamingFragment fragment;

    public PlayerErrorHandler(BaseStreamingFragment baseStreamingFragment) {
        super(1);
        fragment = baseStreamingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerErrorState playerErrorState = (PlayerErrorState) obj;
        if (playerErrorState != null && !(playerErrorState instanceof PlayerErrorState.Cleared)) {
            this.fragment.getViewModel().fetchCamera(this.fragment.getDevice().getDeviceId());
            boolean isFetchAvailable = this.fragment.getPlayerManager().isLiveStream();
            if (isFetchAvailable) {
                this.fragment.getViewModel().startFetchJob(this.fragment.getDevice().getDeviceId());
            } else {
                StreamingURL streamingURL = this.fragment.getPlayerManager().streamingUrl;
                // A stream that is neither live nor Vod gets only the camera refetch above.
                if (streamingURL instanceof StreamingURL.Vod) {
                    String timestamp = ((StreamingURL.Vod) streamingURL).getUri().getQueryParameter("timestamp");
                    // A missing timestamp parameter counts as 0, which makes the check below true
                    // for current clock values, so the no-media message is shown.
                    long ts = timestamp != null ? Long.parseLong(timestamp) : 0L;
                    long currentTime = System.currentTimeMillis();
                    // Example: ts 1,000,000, playbackSpeed.seconds 30, now 1,100,000: 30,000 +
                    // 1,000,000 + 60,000 = 1,090,000 is less than now, so the message is shown
                    // instead of a restart.
                    if ((long) this.fragment.playbackSpeed.seconds * 1000 + ts + 60000 < currentTime) {
                        this.fragment.showMessage(R.string.camera_viewer_no_media);
                    } else {
                        this.fragment.restartPlaybackIfStopped();
                    }
                }
            }
        }
        return yj.w_2.a;
    }
}
