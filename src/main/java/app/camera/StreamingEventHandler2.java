/*
 * Routes values observed by a streaming fragment to UI and player updates; arity, fixed at
 * construction, selects one of the cases 0 to 15 or the default in invoke. handleEvent (mode 4)
 * takes a one-shot streaming URL. With no URL it refetches the camera. Otherwise it starts a
 * WebRTC stream on the texture view or passes other URLs to the player manager's startPlayback,
 * then starts streaming unless muted. Mode 1 writes the view model's createdAt, which mode 13
 * later reads as the position for its playback URL, seek and event fetches.
 */
package app.camera;

import android.graphics.Bitmap;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.StreamingURL;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcPeerConnection;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcSocket;

import app.player2.WebRtcPlayer;
import app.support.PlaySpeed;
import app.tasks.ScreenUpdateTask;
import app.share3.DiffListAdapter;
import timeline.ChartBarType;

import java.util.List;

public final class StreamingEventHandler2 extends kk.j_2 implements jk.c_2 {
    /**
     * Besides invoke, onTimeUpdate splits mode 1 from other modes and onListUpdate splits mode 5
     * from other modes.
     */
    public final int arity;
    public final BaseStreamingFragment fragment;

    public StreamingEventHandler2(BaseStreamingFragment fragment, int n) {
        super(1);
        this.arity = n;
        this.fragment = fragment;
    }

    public final void handleEvent(Event event) {
        long j;
        BaseStreamingFragment fragment = this.fragment;
        // Content already consumed comes back null and the whole method does nothing.
        StreamingURL streamingUrl = (StreamingURL) event.getContentIfNotHandled();
        if (streamingUrl != null) {
            boolean isWebRtcStreaming = false;
            boolean isHlsStreaming = false;
            // With no URL, the camera is fetched again, any pending restart callback is removed,
            // auto-scroll stops and the view model is marked live. The method returns before
            // touching the player or the views below.
            if (streamingUrl instanceof StreamingURL.NoUrl) {
                Log.w("BaseStreamingFragment", "streaming url is null");
                CameraViewModel viewModel = fragment.getViewModel();
                String deviceId = fragment.getDevice().getDeviceId();
                viewModel.fetchCamera(deviceId);
                PlayerManager restartManager = fragment.getPlayerManager();
                restartManager.mainHandler.removeCallbacks(restartManager.releaseRunnable);
                fragment.getViewModel().updateLiveMode(true);
                return;
            }
            Log.d("BaseStreamingFragment", "streamingURL:" + streamingUrl);
            // The two flags are independent. A URL that is neither WebRtc nor Hls takes the
            // non-WebRTC player path below, like Hls, but gets its start time from the query.
            if ((streamingUrl instanceof StreamingURL.WebRtc)) {
                isWebRtcStreaming = true;
            }
            if ((streamingUrl instanceof StreamingURL.Hls)) {
                isHlsStreaming = true;
            }
            if (!isWebRtcStreaming && !isHlsStreaming) {
                // Example: a query of timestamp=5000 gives 5000, while a missing parameter gives
                // 0. A non-numeric value makes parseLong throw NumberFormatException.
                String timestampParam = streamingUrl.getUri().getQueryParameter("timestamp");
                if (timestampParam != null) {
                    j = Long.parseLong(timestampParam);
                } else {
                    j = 0;
                }
            } else {
                j = 0;
            }
            long timestamp = j;
            // WebRTC, HLS and URLs without a timestamp all arrive here with 0.
            BaseStreamingFragment.updateStreamMode(fragment, timestamp);
            StreamingViewHolder streamingViewHolder2 = fragment.binding;
            streamingViewHolder2.imagePlaySpeed.setText(fragment.getString(fragment.playbackSpeed.labelRes));
            fragment.onPositionUpdated(timestamp);
            if (isWebRtcStreaming) {
                StreamingViewHolder streamingViewHolder3 = fragment.binding;
                streamingViewHolder3.playerStreaming.setVisibility(4);
                StreamingViewHolder streamingViewHolder4 = fragment.binding;
                streamingViewHolder4.textureStreaming.setVisibility(0);
                PlayerManager playerManager = fragment.getPlayerManager();
                View textureFrame = fragment.binding.layoutTextureFrame;
                TextureView playerTexture = playerManager.textureView;
                // Without a texture view, the WebRTC setup and the speed reset are skipped, but
                // the streaming start and onPlayerReady below still run.
                if (playerTexture == null) {
                    Log.w("PlayerManager#startWebRtcStream", "playerTexture  is null");
                } else {
                    // Coming from another stream type, the players are rebuilt first
                    if (!(playerManager.streamingUrl instanceof StreamingURL.WebRtc)) {
                        playerManager.releasePlayer();
                        playerManager.initPlayer();
                    }
                    // Stored after the type check, so that check compares against the previous
                    // URL, not this one.
                    playerManager.streamingUrl = streamingUrl;
                    // The texture takes the frame's current measured size. If either layout params
                    // object is null, that dimension is left unchanged.
                    ViewGroup.LayoutParams layoutParams = playerTexture.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = textureFrame.getWidth();
                    }
                    ViewGroup.LayoutParams layoutParams2 = playerTexture.getLayoutParams();
                    if (layoutParams2 != null) {
                        layoutParams2.height = textureFrame.getHeight();
                    }
                    WebRtcPlayer webRtcPlayer = playerManager.webRtcPlayer;
                    if (webRtcPlayer != null) {
                        // State 16, which PlaybackStateHandler's extended table treats as
                        // buffering, is set before the objects are loaded. Then the peer
                        // connection is initialized and the socket is opened to the URL, in that
                        // order.
                        webRtcPlayer.setPlayerState(16);
                        WebRtcObjects.INSTANCE.load$app_productionRelease(playerTexture, webRtcPlayer.context);
                        WebRtcPeerConnection.INSTANCE.init();
                        WebRtcSocket socket = WebRtcSocket.INSTANCE;
                        String url = streamingUrl.getUri().toString();
                        socket.startWebSocket(url);
                    }
                    // WebRTC always runs at speed 1.0, whereas the other path passes the
                    // fragment's playbackSpeed.
                    playerManager.playbackSpeed = PlaySpeed.SPEED1_0;
                }
            } else {
                StreamingViewHolder streamingViewHolder5 = fragment.binding;
                streamingViewHolder5.playerStreaming.setVisibility(0);
                StreamingViewHolder streamingViewHolder6 = fragment.binding;
                streamingViewHolder6.textureStreaming.setVisibility(4);
                fragment.getPlayerManager().startPlayback(fragment.binding.playerStreaming, streamingUrl, timestamp, fragment.playbackSpeed, fragment.getViewModel().isFirstLoad);
            }
            // The view model's streaming start is skipped while the player is muted.
            if (!fragment.getPlayerManager().muted) {
                fragment.getViewModel().startStreaming();
            }
            fragment.onPlayerReady();
        }
    }

    /**
     * Mode 1 records the position for the timeline and view model; every other mode fetches a
     * snapshot and next events for that time.
     */
    public final void onTimeUpdate(Long timestamp) {
        BaseStreamingFragment fragment = this.fragment;
        switch (this.arity) {
            case 1:
                Log.d("BaseStreamingFragment", "timeInStreaming:" + DateFormat.format("MM-dd HH:mm:ss", timestamp.longValue()) + "(" + timestamp + ")");
                CameraViewModel viewModel = fragment.getViewModel();
                long currentTime = timestamp.longValue();
                // Example: a timestamp of 0 stores the current clock time in createdAt, yet the
                // timeline still receives the raw 0.
                if (currentTime <= 0L) {
                    currentTime = System.currentTimeMillis();
                }
                viewModel.createdAt = currentTime;
                StreamingViewHolder streamingViewHolder = fragment.binding;
                streamingViewHolder.timelineScrollView.setAutoSpecifyTime(timestamp.longValue());
                return;
            default:
                CameraViewModel viewModel2 = fragment.getViewModel();
                String deviceId = fragment.getDevice().getDeviceId();
                viewModel2.fetchSnapshot(timestamp.longValue(), deviceId);
                CameraViewModel viewModel3 = fragment.getViewModel();
                String deviceId2 = fragment.getDevice().getDeviceId();
                viewModel3.fetchNextEvents(timestamp.longValue(), deviceId2);
                // On a live stream, loading of older events is launched at most once per view
                // model. The flag is set before launch, so later updates don't start a second job.
                if (fragment.getPlayerManager().isLiveStream()) {
                    CameraViewModel viewModel4 = fragment.getViewModel();
                    String deviceId3 = fragment.getDevice().getDeviceId();
                    List eventList = fragment.eventList;
                    if (!viewModel4.isEventFetchStarted) {
                        viewModel4.isEventFetchStarted = true;
                        ei.c0_2.I(viewModel4.scope, new FetchErrorHandler(viewModel4, 3), 0, new LoadOlderEventsJob(viewModel4, eventList, deviceId3, null), 2);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Mode 5 feeds media periods, which PlaybackStateHandler reads when playback ends; other modes
     * feed video events.
     */
    public final void onListUpdate(List list) {
        BaseStreamingFragment fragment = this.fragment;
        switch (this.arity) {
            case 5:
                StreamingViewHolder streamingViewHolder = fragment.binding;
                streamingViewHolder.timelineScrollView.setMediaPeriodList(list);
                return;
            default:
                StreamingViewHolder streamingViewHolder2 = fragment.binding;
                streamingViewHolder2.timelineScrollView.setVideoEventList(list);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = yj.w_2.a;
        BaseStreamingFragment baseStreamingFragment = this.fragment;
        switch (this.arity) {
            // Mode 0 shows the given bitmap as the thumbnail.
            case 0:
                StreamingViewHolder streamingViewHolder = baseStreamingFragment.binding;
                streamingViewHolder.imageThumbnail.setImageBitmap((Bitmap) p1);
                return unit;
            case 1:
                onTimeUpdate((Long) p1);
                return unit;
            case 2:
                onTimeUpdate((Long) p1);
                return unit;
            case 3:
                Boolean isPlaying = (Boolean) p1;
                // While playing, the button shows the stop image; otherwise it shows the play
                // image.
                if (isPlaying.booleanValue()) {
                    StreamingViewHolder streamingViewHolder2 = baseStreamingFragment.binding;
                    streamingViewHolder2.imagePlayIcon.setImageResource(R.drawable.btn_stop_white);
                } else {
                    StreamingViewHolder streamingViewHolder3 = baseStreamingFragment.binding;
                    streamingViewHolder3.imagePlayIcon.setImageResource(R.drawable.btn_play_white);
                }
                return unit;
            case 4:
                handleEvent((Event) p1);
                return unit;
            case 5:
                onListUpdate((List) p1);
                return unit;
            case 6:
                onListUpdate((List) p1);
                return unit;
            case 7:
                // Only this mode and the default accept a null event. Modes 8 to 13 call
                // getContentIfNotHandled on it directly.
                if (p1 != null) {
                    Long timestamp = (Long) ((Event) p1).getContentIfNotHandled();
                    if (timestamp != null) {
                        baseStreamingFragment.startPlayback(timestamp.longValue(), false);
                    }
                }
                return unit;
            case 8:
                List event = (List) ((Event) p1).getContentIfNotHandled();
                if (event != null) {
                    DiffListAdapter adapter = baseStreamingFragment.getListThumbnailAdapter();
                    // A new update task bound to the fragment is passed to submitList along with
                    // each new list.
                    ScreenUpdateTask task = new ScreenUpdateTask(1, baseStreamingFragment);
                    adapter.submitList(event, task);
                }
                return unit;
            case 9:
                Optional event2 = (Optional) ((Event) p1).getContentIfNotHandled();
                if (event2 != null) {
                    CameraViewModel viewModel = baseStreamingFragment.getViewModel();
                    String deviceId = baseStreamingFragment.getDevice().getDeviceId();
                    // The same tag names both the error handler and the camera fetch job.
                    String tag = CameraViewModel.TAG.concat("#fetchCameraInterval");
                    ei.c0_2.I(viewModel.scope, new CameraFetchErrorHandler(tag, 1), 0, new FetchCameraDeviceJob(viewModel, tag, deviceId, null), 2);
                }
                return unit;
            case 10:
                Optional event3 = (Optional) ((Event) p1).getContentIfNotHandled();
                if (event3 != null) {
                    // Playback restarts at position 0, the value that mode 14 uses for live.
                    baseStreamingFragment.startPlayback(0L, false);
                }
                return unit;
            case 11:
                Long timestamp2 = (Long) ((Event) p1).getContentIfNotHandled();
                if (timestamp2 != null) {
                    baseStreamingFragment.startPlayback(timestamp2.longValue(), false);
                }
                return unit;
            case 12:
                Long timestamp3 = (Long) ((Event) p1).getContentIfNotHandled();
                if (timestamp3 != null) {
                    // Same as mode 11 except that startPlayback's second argument is true.
                    baseStreamingFragment.startPlayback(timestamp3.longValue(), true);
                }
                return unit;
            case 13:
                Optional event4 = (Optional) ((Event) p1).getContentIfNotHandled();
                if (event4 != null) {
                    // All three refetches use the stored createdAt, in this order: playback URL,
                    // seek, then events by type.
                    CameraViewModel viewModel2 = baseStreamingFragment.getViewModel();
                    String deviceId2 = baseStreamingFragment.getDevice().getDeviceId();
                    viewModel2.fetchPlaybackUrl(baseStreamingFragment.getViewModel().createdAt, deviceId2);
                    CameraViewModel viewModel3 = baseStreamingFragment.getViewModel();
                    String deviceId3 = baseStreamingFragment.getDevice().getDeviceId();
                    viewModel3.seekToTime(baseStreamingFragment.getViewModel().createdAt, deviceId3);
                    CameraViewModel viewModel4 = baseStreamingFragment.getViewModel();
                    String deviceId4 = baseStreamingFragment.getDevice().getDeviceId();
                    viewModel4.fetchEventsByType(baseStreamingFragment.getViewModel().createdAt, deviceId4, baseStreamingFragment.eventList);
                }
                return unit;
            case 14:
                long createdAt = ((Number) p1).longValue();
                // A time within the last minute is treated as live (0)
                if (System.currentTimeMillis() - createdAt <= 60000L) {
                    createdAt = 0;
                }
                // Example: a time 30000 ms ago becomes 0, and nothing happens if already live. A
                // time 120000 ms ago is kept and always starts playback there.
                if (!baseStreamingFragment.getPlayerManager().isLiveStream() || createdAt != 0) {
                    baseStreamingFragment.startPlayback(createdAt, false);
                }
                return unit;
            case 15:
                ChartBarType chartBarType = (ChartBarType) p1;
                CameraViewModel viewModel5 = baseStreamingFragment.getViewModel();
                // The chosen range is stored on the view model only; nothing here redraws.
                viewModel5.timeRange = chartBarType;
                return unit;
            default:
                // The default mode starts streaming once for each unread event.
                if (p1 != null) {
                    Optional content = (Optional) ((Event) p1).getContentIfNotHandled();
                    if (content != null) {
                        baseStreamingFragment.getViewModel().startStreaming();
                    }
                }
                return unit;
        }
    }
}
