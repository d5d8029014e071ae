/*
 * Reacts to a TextureView's surface for a streaming fragment. Once the surface is available it
 * readies the player. If the size is positive it works out a playback position and then, in order,
 * sets the stream mode, launches a thumbnail fetch, sets play speed, fetches the playback URL,
 * seeks and fetches device status, all for the fragment's device. Size changes are only logged and
 * updates are ignored. A destroyed surface returns true for fragments, letting TextureView release
 * it, and false for kind 0.
 */
package app.capture;

import android.graphics.SurfaceTexture;
import android.os.BaseBundle;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import app.camera.CameraViewModel;
import app.camera.FetchThumbnailCoroutine;
import app.camera.StreamingViewHolder;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.StreamingURL;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

import coroutines.BuildersKt;
import runtime.Intrinsics;

/**
 * Kind 0 served the scanner library's camera preview and any other kind a BaseStreamingFragment.
 * The owner must match the kind, or the casts fail.
 */
public final class StreamingSurfaceListener implements TextureView.SurfaceTextureListener {

    public final int kind;
    public final Object owner;

    public StreamingSurfaceListener(int mType, Object mFragment) {
        this.kind = mType;
        this.owner = mFragment;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.kind) {
            case 0:
                this.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
                break;
            default:
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                Log.d("BaseStreamingFragment", "onSurfaceTextureAvailable(" + surfaceTexture + ", " + width + ", " + height + ")");
                BaseStreamingFragment _this = (BaseStreamingFragment) this.owner;
                // onPlayerReady runs before the size check, so it happens even for a zero-sized
                // surface.
                _this.onPlayerReady();
                // A zero width or height skips all stream setup and leaves wasPaused as it was, so
                // a later available call still sees the earlier pause.
                if (width > 0 && height > 0) {
                    Event event = (Event) _this.getViewModel().streamingUrlLiveData.d();
                    StreamingURL streamURL = event != null ? (StreamingURL) event.peekContent() : null;
                    long playbackPosition = 0;
                    // For a VOD stream the thumbnail image is hidden and the view model's stored
                    // position is reused; the binding must be non-null or checkNotNull throws.
                    if (streamURL instanceof StreamingURL.Vod) {
                        StreamingViewHolder binding = _this.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.imageThumbnail.setVisibility(View.GONE);
                        playbackPosition = _this.getViewModel().playbackPosition;
                    } else {
                        long timestamp = 0;
                        BaseBundle arguments = _this.N;
                        if (arguments != null) {
                            // A missing bundle or key gives timestamp 0, whose elapsed time is the
                            // whole current epoch time, far over the threshold, so it stays 0.
                            timestamp = arguments.getLong("ARG_TIMESTAMP", 0);
                        }
                        long now = System.currentTimeMillis();
                        long elapsed = now - timestamp;
                        long liveThreshold = 60000;
                        // A timestamp from the last minute is played live
                        if (elapsed <= liveThreshold) {
                            // Example: now 1,000,000 and timestamp 970,000 give elapsed 30,000, so
                            // timestamp becomes 0; timestamp 900,000 gives 100,000 and is kept. A
                            // future timestamp gives a negative elapsed and also becomes 0.
                            timestamp = playbackPosition;
                        }
                        // The chosen timestamp is only used when the fragment was paused and the
                        // type is not voicecall; otherwise the position stays 0 whatever the
                        // timestamp.
                        if (_this.wasPaused) {
                            BaseBundle typeArguments = _this.N;
                            String type;
                            if (typeArguments != null) {
                                type = typeArguments.getString("ARG_TYPE", null);
                            } else {
                                type = null;
                            }
                            if (!Intrinsics.areEqual(type, "voicecall")) {
                                playbackPosition = timestamp;
                            }
                        }
                    }
                    BaseStreamingFragment.updateStreamMode(_this, playbackPosition);
                    CameraViewModel viewModel = _this.getViewModel();
                    Device device = _this.getDevice();
                    // The thumbnail fetch is launched on the view model's scope and not awaited,
                    // so it runs alongside the calls that follow.
                    BuildersKt.launch(viewModel.scope, null, 0, new FetchThumbnailCoroutine(device, viewModel, null), 3);
                    _this.getViewModel().setPlaySpeed(_this.getDevice().getDeviceId(), playbackPosition, _this.playbackSpeed);
                    _this.getViewModel().fetchPlaybackUrl(playbackPosition, _this.getDevice().getDeviceId());
                    _this.getViewModel().seekToTime(playbackPosition, _this.getDevice().getDeviceId());
                    CameraViewModel statusViewModel = _this.getViewModel();
                    String deviceId = _this.getDevice().getDeviceId();
                    statusViewModel.fetchDeviceStatus(deviceId);
                    // Clearing the flag means the next available surface, without a new pause,
                    // starts from position 0 unless the stream is VOD.
                    _this.wasPaused = false;
                }
                break;
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.kind) {
            case 0:
                // Kind 0 was the scanner library's preview listener (it records the size and starts
                // the preview). The library built here runs its own listener, so the app never
                // creates kind 0 and nothing is left to do for it.
                break;
            default:
                int defaultFlag = BaseStreamingFragment.defaultFlag;
                Log.d("BaseStreamingFragment", "onSurfaceTextureSizeChanged(" + surfaceTexture + ", " + width + ", " + height + ")");
                break;
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
