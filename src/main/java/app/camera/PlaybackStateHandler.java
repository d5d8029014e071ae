/*
 * Reacts to player state codes for a streaming fragment, with arity choosing between two code
 * tables. Mode 0 handles codes 1 to 4. For ended playback it decides between a no-media message
 * and a restart, based on device status and the timeline's media periods. Any other mode handles
 * the larger code set. It switches the progress, thumbnail and texture views, refetches the
 * camera, manages the view model's fetch job and rebuilds the player on fallback. invoke is the
 * entry point and passes the Integer state on.
 */
package app.camera;

import android.view.TextureView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceStatusKt;
import com.pelvavio.safieviewer.data.model.DeviceViewStatus;
import com.pelvavio.safieviewer.domain.model.MediaPeriod;
import com.pelvavio.safieviewer.domain.model.PelvavioCamera;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import app.player2.WebRtcPlayer;

import java.util.Iterator;
import java.util.List;

public final class PlaybackStateHandler extends kk.j_2 implements jk.c_2 {
    /**
     * Fixed at construction: 0 selects the four-code table in onPlaybackStateChanged, and any
     * other value selects the extended table.
     */
    public final int arity;
    public final BaseStreamingFragment fragment;

    public PlaybackStateHandler(BaseStreamingFragment fragment, int n) {
        super(1);
        this.arity = n;
        this.fragment = fragment;
    }

    /**
     * playbackState is unboxed without a null check, so a null argument throws before any view
     * changes.
     */
    public final void onPlaybackStateChanged(Integer playbackState) {
        BaseStreamingFragment fragment = this.fragment;
        switch (this.arity) {
            case 0: {
                String state = "";
                switch (playbackState.intValue()) {
                    case 1:
                        state = "STATE_IDLE";
                        break;
                    case 2:
                        state = "STATE_BUFFERING";
                        break;
                    case 3:
                        state = "STATE_READY";
                        break;
                    case 4:
                        state = "STATE_ENDED";
                        break;
                }
                "playbackState = ".concat(state);
                // Code 2 only shows the progress spinner; the thumbnail and message are left as
                // they are.
                if (playbackState.intValue() == 2) {
                    StreamingViewHolder streamingViewHolder2 = fragment.binding;
                    streamingViewHolder2.progressStreaming.setVisibility(0);
                } else if (playbackState.intValue() == 3) {
                    StreamingViewHolder streamingViewHolder3 = fragment.binding;
                    streamingViewHolder3.imageThumbnail.setVisibility(8);
                    StreamingViewHolder streamingViewHolder4 = fragment.binding;
                    streamingViewHolder4.progressStreaming.setVisibility(8);
                    fragment.showMessage(null);
                } else if (playbackState.intValue() == 4) {
                    PelvavioCamera camera = fragment.getViewModel().pelvavioCamera;
                    Device device;
                    boolean connected = false;
                    if (camera != null && (device = camera.getDevice()) != null) {
                        DeviceViewStatus status = DeviceStatusKt.viewStatus(device);
                        if (status == DeviceViewStatus.CONNECTED) {
                            connected = true;
                        }
                    }
                    if (!connected) {
                        fragment.showMessage(R.string.camera_viewer_no_media);
                    } else {
                        StreamingViewHolder streamingViewHolder5 = fragment.binding;
                        // With an empty media list there is nothing to compare, so playback is
                        // restarted directly.
                        if (streamingViewHolder5.timelineScrollView.getMediaPeriodList().isEmpty()) {
                            fragment.restartPlaybackIfStopped();
                        } else {
                            // createdAt is the playback position that
                            // StreamingEventHandler2.onTimeUpdate writes on each time update.
                            long position = fragment.getViewModel().createdAt;
                            StreamingViewHolder streamingViewHolder6 = fragment.binding;
                            List<MediaPeriod> mediaPeriodList = streamingViewHolder6.timelineScrollView.getMediaPeriodList();
                            // Some recorded media starts after the current position
                            boolean hasLaterMedia = false;
                            Iterator<MediaPeriod> iterator = mediaPeriodList.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getStartEpoch() > position) {
                                    hasLaterMedia = true;
                                    break;
                                }
                            }
                            // Example: at position 1000 with periods starting at 500 and 2000, the
                            // 2000 period is later, so the message shows. If every period starts
                            // at or before 1000, playback restarts instead.
                            if (hasLaterMedia) {
                                fragment.showMessage(R.string.camera_viewer_no_media);
                            } else {
                                fragment.restartPlaybackIfStopped();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Extended table; only codes 1, 3, 16, 17 and 19 (the last only when live) reach a
                // branch below.
                int state2 = playbackState.intValue();
                String stateName;
                if (state2 == 0) {
                    stateName = "IDLE";
                } else if (state2 == 1) {
                    stateName = "READY";
                } else if (state2 == 2) {
                    stateName = "ERROR";
                } else if (state2 == 3) {
                    stateName = "END";
                } else if (state2 == 16) {
                    stateName = "BUFFERING";
                } else if (state2 == 17) {
                    stateName = "PLAYING";
                } else if (state2 == 19) {
                    stateName = "FALLBACK";
                } else if (state2 == 49) {
                    stateName = "FF_3";
                } else if (state2 == 161) {
                    stateName = "FF_10";
                } else if (state2 == 4081) {
                    stateName = "PAUSED";
                } else {
                    stateName = null;
                }
                if (stateName != null) {
                    String hex = Integer.toString(state2, 16);
                    kotlin.text.StringsKt.padStart(hex, 2, '0');
                }
                // Read once before branching; only codes 3 and 19 depend on it.
                boolean isLive = fragment.getPlayerManager().isLiveStream();
                // Code 16 shows the spinner and makes the video frame invisible (4 is
                // View.INVISIBLE, which keeps its layout space). It then refetches the camera and
                // reports playback as not paused.
                if (state2 == 16) {
                    StreamingViewHolder streamingViewHolder7 = fragment.binding;
                    streamingViewHolder7.progressStreaming.setVisibility(0);
                    StreamingViewHolder streamingViewHolder8 = fragment.binding;
                    streamingViewHolder8.layoutTextureFrame.setVisibility(4);
                    CameraViewModel viewModel = fragment.getViewModel();
                    String deviceId = fragment.getDevice().getDeviceId();
                    viewModel.fetchCamera(deviceId);
                    fragment.onPlaybackPaused(false);
                } else if (state2 == 1 || state2 == 17) {
                    StreamingViewHolder streamingViewHolder9 = fragment.binding;
                    streamingViewHolder9.imageThumbnail.setVisibility(8);
                    StreamingViewHolder streamingViewHolder10 = fragment.binding;
                    streamingViewHolder10.progressStreaming.setVisibility(8);
                    StreamingViewHolder streamingViewHolder11 = fragment.binding;
                    streamingViewHolder11.layoutTextureFrame.setVisibility(0);
                    CameraViewModel viewModel2 = fragment.getViewModel();
                    kotlinx.coroutines.Job fetchJob = viewModel2.fetchJob;
                    if (fetchJob != null) {
                        fetchJob.cancel(null);
                    }
                    // Nulled after cancelling so the field no longer holds the cancelled job.
                    viewModel2.fetchJob = null;
                    fragment.showMessage(null);
                    fragment.onPlaybackPaused(true);
                    // The WebRTC player is paused only once isFirstLoad is false; if no player
                    // exists, this step is skipped.
                    if (!fragment.getViewModel().isFirstLoad) {
                        WebRtcPlayer webRtcPlayer = fragment.getPlayerManager().webRtcPlayer;
                        if (webRtcPlayer != null) {
                            webRtcPlayer.pause();
                        }
                    }
                } else if (state2 == 3) {
                    if (isLive) {
                        StreamingViewHolder streamingViewHolder12 = fragment.binding;
                        streamingViewHolder12.progressStreaming.setVisibility(0);
                        StreamingViewHolder streamingViewHolder13 = fragment.binding;
                        streamingViewHolder13.layoutTextureFrame.setVisibility(4);
                        CameraViewModel viewModel3 = fragment.getViewModel();
                        String deviceId2 = fragment.getDevice().getDeviceId();
                        viewModel3.startFetchJob(deviceId2);
                        fragment.updateErrorMessage();
                    }
                } else if (state2 == 19 && isLive) {
                    PlayerManager playerManager = fragment.getPlayerManager();
                    StreamingViewHolder streamingViewHolder14 = fragment.binding;
                    TextureView textureView = streamingViewHolder14.textureStreaming;
                    playerManager.releasePlayer();
                    playerManager.textureView = textureView;
                    // Removing before adding keeps exactly one registration of the listener, even
                    // if it was attached before.
                    textureView.getViewTreeObserver().removeOnGlobalLayoutListener(playerManager.updateRunnable);
                    textureView.getViewTreeObserver().addOnGlobalLayoutListener(playerManager.updateRunnable);
                    playerManager.initPlayer();
                    StreamingViewHolder streamingViewHolder15 = fragment.binding;
                    streamingViewHolder15.imageThumbnail.setVisibility(0);
                    StreamingViewHolder streamingViewHolder16 = fragment.binding;
                    streamingViewHolder16.progressStreaming.setVisibility(0);
                    StreamingViewHolder streamingViewHolder17 = fragment.binding;
                    streamingViewHolder17.layoutTextureFrame.setVisibility(4);
                    CameraViewModel viewModel4 = fragment.getViewModel();
                    String deviceId3 = fragment.getDevice().getDeviceId();
                    viewModel4.startFetchJob(deviceId3);
                    fragment.onPlaybackPaused(false);
                }
                // Codes 0, 2, 4081 and any unlisted value, as well as 19 on a non-live stream,
                // change nothing.
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = yj.w_2.a;
        // Both branches are the same; the mode split happens inside onPlaybackStateChanged. A
        // non-Integer argument fails the cast.
        switch (this.arity) {
            case 0:
                onPlaybackStateChanged((Integer) p1);
                return unit;
            default:
                onPlaybackStateChanged((Integer) p1);
                return unit;
        }
    }
}
