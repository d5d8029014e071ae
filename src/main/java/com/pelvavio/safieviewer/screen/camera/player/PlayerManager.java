/*
 * Manages camera-stream playback with two engines, the media player kept in exoPlayer and a
 * WebRtcPlayer, and ties their lifetime to a lifecycle owner. onStart or onResume calls initPlayer
 * to build both, and onPause calls releasePlayer to tear both down and null the fields.
 * startPlayback attaches exoPlayer to a PlayerView, swaps its media list for one item built from
 * the StreamingURL's URI, and records start time, speed and volume. When the previous URL was
 * WebRTC, it rebuilds both engines first. releasePlayer also releases the WebRtcObjects statics
 * and clears their player.
 */
package com.pelvavio.safieviewer.screen.camera.player;

import app.support.PlaySpeed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.compose.ui.platform.m_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import b4.n_2;
import b4.u_2;
import b4.x_2;

import com.pelvavio.safieviewer.domain.model.StreamingURL;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcObjects;
import com.pelvavio.safieviewer.screen.camera.player.webrtc.WebRtcSocket;

import app.dispatch3.c0_2;
import app.dispatch3.d0_2;
import app.dispatch3.d1_2;
import app.dispatch3.e0_2;
import app.dispatch3.g0_2;
import app.dispatch3.k0_2;
import app.dispatch3.q_2;
import app.dispatch3.x0_2;
import app.dispatch3.z0_2;

import app.media.k_2;

import g4.w_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import jb.r_2;

import mm.a_2;

import n.h_2;

import o4.c1_2;

import r4.p_2;

import s4.c_2;

import player.PlayerEventListener;
import player.TaskRunnable;
import player.WebRtcStateListener;

import app.player2.WebRtcPlayer;

import wa.e1_2;
import wa.l0_2;

import layout.h0_2;

import y3.a0_2;
import y3.j1_2;
import y3.m0_2;
import y3.n0_2;

public final class PlayerManager implements a_2, DefaultLifecycleObserver {

    /**
     * Used to build the player builder and each WebRtcPlayer.
     */
    public final Context context;

    public d0_2 exoPlayer;
    public WebRtcPlayer webRtcPlayer;
    public StreamingURL streamingUrl;
    /**
     * Starts at SPEED1_0 and is replaced by the playSpeed given to each startPlayback call.
     */
    public PlaySpeed playbackSpeed = PlaySpeed.SPEED1_0;
    public long startTime;
    public long lastPosition;
    /**
     * This class reads it only when initPlayer builds the WebRtcPlayer and when startPlayback sets
     * the volume, so a change shows up at the next of those calls.
     */
    public boolean muted;
    public TextureView textureView;

    public final androidx.lifecycle.d0_2 positionLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 playbackStateLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 errorLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 isPlayingLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 bufferingLiveData = new androidx.lifecycle.d0_2();
    public final androidx.lifecycle.d0_2 speedLiveData = new androidx.lifecycle.d0_2();

    /**
     * Bound to the main looper; releasePlayer removes any pending releaseRunnable from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final TaskRunnable releaseRunnable = new TaskRunnable(0, this);

    /**
     * One listener instance is passed to every WebRtcPlayer that initPlayer creates.
     */
    public final WebRtcStateListener playerListener = new WebRtcStateListener(this);


    public final m_2 updateRunnable = new m_2(this, 1);

    public PlayerManager(Context context) {
        this.context = context;
    }

    /**
     * When x_2.a is above 23, the players are built here, and onResume then skips building because
     * exoPlayer is already set; at 23 or below, building waits for onResume.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if (x_2.a > 23) {
            initPlayer();
        }
    }

    /**
     * Builds players on every resume when x_2.a is 23 or below. Otherwise it builds only when
     * exoPlayer is null, which is the case after onPause released them and the owner resumed
     * without a new onStart.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        if (x_2.a <= 23 || exoPlayer == null) {
            initPlayer();
        }
    }

    /**
     * Every pause releases both players, so the next resume has to rebuild them.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        releasePlayer();
    }

    @Override
    public final h_2 e() {
        return k_2.s();
    }

    // Returns the stored timestamp only when it is more than a minute old, otherwise 0.
    public final long getPlaybackOffset() {
        // A null value counts as 0. Example: with now at 200000, a stored 150000 is 50000 ms old
        // and gives 0, while a stored 100000 is 100000 ms old and is returned as is.
        Number number = (Long) positionLiveData.d();
        long longValue = (number == null ? Long.valueOf(0L) : number).longValue();
        if (System.currentTimeMillis() - longValue <= 60000L) {
            return 0L;
        }
        return longValue;
    }

    /**
     * Overwrites exoPlayer and webRtcPlayer without releasing what they held, so a caller that may
     * already hold players calls releasePlayer first, as startPlayback does for WebRTC URLs.
     */
    public final void initPlayer() {

        q_2 builder = new q_2(this.context);
        // r_2.w is given whether the builder's t flag is still false, and t is set right after, so
        // the builder is marked as used once it has produced a player.
        r_2.w(!builder.t);
        builder.t = true;
        exoPlayer = new d0_2(builder);

        PlayerEventListener listener =
                new PlayerEventListener(this);
        // A new PlayerEventListener bound to this manager is added through the player's l.a.
        exoPlayer.l.a(listener);

        // The WebRtcPlayer starts with the muted flag as it is at this moment.
        webRtcPlayer = new WebRtcPlayer(this.context, playerListener, muted);
    }

    /**
     * Whether the stream is playing now: a WebRTC stream in its playing state (17), any other the
     * player's last is-playing report.
     */
    public final boolean isPlaying() {
        if (streamingUrl instanceof StreamingURL.WebRtc) {
            return WebRtcObjects.state == 17;
        }
        return Boolean.TRUE.equals(isPlayingLiveData.d());
    }

    /**
     * A null streamingUrl, or any type other than WebRtc and Hls, gives false.
     */
    public final boolean isLiveStream() {
        return streamingUrl instanceof StreamingURL.WebRtc ? true : streamingUrl instanceof StreamingURL.Hls;
    }

    /**
     * Tears down the media player step by step, then the WebRTC side, and leaves both fields null.
     * A second call finds them null and only clears the shared WebRtcObjects player and the
     * pending releaseRunnable.
     */
    public final void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.J(new PlayerEventListener(this));
        }

        d0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            // Logs the player's identity hash, a fixed library tag, x_2.e and the module string
            // read from n0_2.b under the n0_2 class lock.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Release ");
            stringBuilder.append(Integer.toHexString(System.identityHashCode(exoPlayer)));
            stringBuilder.append(" [");
            stringBuilder.append("AndroidXMedia3/1.1.1");
            stringBuilder.append("] [");
            stringBuilder.append(x_2.e);
            stringBuilder.append("] [");
            HashSet registeredModules = n0_2.a;
            String modules;
            synchronized (n0_2.class) {
                modules = n0_2.b;
            }
            stringBuilder.append(modules);
            stringBuilder.append("]");
            n_2.e("ExoPlayerImpl", stringBuilder.toString());
            exoPlayer.W();
            AudioTrack audioTrack;
            // The AudioTrack held in O is released and cleared only when x_2.a is below 21.
            if (x_2.a < 21 && (audioTrack = exoPlayer.O) != null) {
                audioTrack.release();
                exoPlayer.O = null;
            }
            exoPlayer.z.g0(false);
            exoPlayer.B.g(false);
            exoPlayer.C.g(false);
            f4.d_2 audioFocusManager = exoPlayer.A;
            audioFocusManager.c = null;
            audioFocusManager.a();
            // Stops the internal playback thread unless it is already released or dead.
            k0_2 internalPlayer = exoPlayer.k;
            boolean released;
            synchronized (internalPlayer) {
                if (!internalPlayer.g0 && internalPlayer.R.getThread().isAlive()) {
                    internalPlayer.P.d(7);
                    internalPlayer.e0(new e0_2(0, internalPlayer), internalPlayer.c0);
                    released = internalPlayer.g0;
                } else {
                    released = true;
                }
            }
            // When released is still false after e0 returns, an event with 10 and a j1_2(11) goes
            // to l before l.k() runs.
            if (!released) {
                exoPlayer.l.l(10, new j1_2(11));
            }
            exoPlayer.l.k();
            // removeCallbacksAndMessages(null) drops every pending callback and message on the
            // handler in i.a.
            exoPlayer.i.a.removeCallbacksAndMessages(null);
            c_2 bandwidthMeter = exoPlayer.t;
            g4.a_2 analyticsListener = exoPlayer.r;
            ((s4.h_2) bandwidthMeter).b.r(analyticsListener);
            // Each z0_2 call yields a value that replaces g0 before the next step reads g0, so
            // order matters. The sequence is a() only when o is set, then g(1), then b with the
            // current b; after that, p takes r's value and q is set to 0.
            z0_2 playbackInfo = exoPlayer.g0;
            if (playbackInfo.o) {
                exoPlayer.g0 = playbackInfo.a();
            }
            z0_2 copyWithPlaybackState = exoPlayer.g0.g(1);
            exoPlayer.g0 = copyWithPlaybackState;
            z0_2 copyWithLoadingMediaPeriodId = copyWithPlaybackState.b(copyWithPlaybackState.b);
            exoPlayer.g0 = copyWithLoadingMediaPeriodId;
            copyWithLoadingMediaPeriodId.p = copyWithLoadingMediaPeriodId.r;
            exoPlayer.g0.q = 0L;
            w_2 analyticsCollector = (w_2) exoPlayer.r;
            u_2 listeners = analyticsCollector.P;
            r_2.x(listeners);
            listeners.c(new androidx.activity.b_2(13, analyticsCollector));
            p_2 trackSelector = (p_2) exoPlayer.h;
            // Under the track selector's c lock, the spatializer listener is removed only when
            // both J and M are set, and both are nulled so a later pass skips this.
            synchronized (trackSelector.c) {
                if (x_2.a >= 32) {
                    h0_2 spatializer = trackSelector.h;
                    if (spatializer != null) {
                        Object onSpatializerStateChangedListener = spatializer.J;
                        if (onSpatializerStateChangedListener != null && spatializer.M != null) {
                            ((Spatializer) spatializer.L).removeOnSpatializerStateChangedListener(
                                    (Spatializer.OnSpatializerStateChangedListener) onSpatializerStateChangedListener);
                            ((Handler) spatializer.M).removeCallbacksAndMessages(null);
                            spatializer.M = null;
                            spatializer.J = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            exoPlayer.K();
            // The Surface in Q is released and the field cleared so it is not released twice.
            Surface surface = exoPlayer.Q;
            if (surface != null) {
                surface.release();
                exoPlayer.Q = null;
            }
            exoPlayer.b0 = a4.c_2.J;
        }
        // Nulled even when it was already null, so onResume sees no player and builds a new one.
        this.exoPlayer = null;

        var webRtc = webRtcPlayer;
        if (webRtc != null) {
            Log.w(WebRtcPlayer.TAG,"releasePlayer called.");
            // retrying is set before the shared WebRTC objects are released.
            webRtc.retrying = true;

            WebRtcObjects.INSTANCE.release$app_productionRelease();

            // Only yj.d_2 is caught and logged; any other exception from endWebSocket leaves the
            // rest of this WebRTC cleanup undone.
            try {
                WebRtcSocket.INSTANCE.endWebSocket();
            } catch (yj.d_2 e) {
                Log.d(WebRtcPlayer.TAG, "endWebSocket KotlinNullPointerException");
            }

            webRtc.stateListener = null;
            // The receiver is unregistered only while playRequested is set, and the flag is then
            // cleared, because unregisterReceiver throws for a receiver that is not registered.
            if (webRtc.playRequested) {
                Context context = webRtc.context;
                var volumeReceiver = webRtc.volumeReceiver;
                context.unregisterReceiver(volumeReceiver);
                webRtc.playRequested = false;
            }
            webRtc.setPlayerState(0);
        }
        // The shared player reference is cleared whether or not webRtcPlayer was set.
        WebRtcObjects.INSTANCE.setPlayer$app_productionRelease(null);
        webRtcPlayer = null;
        mainHandler.removeCallbacks(releaseRunnable);
    }

    /**
     * j is the requested start time, playSpeed the speed to record, and z goes to N after the new
     * media list is set.
     */
    public final void startPlayback(PlayerView playerView, StreamingURL streamingURL, long j, PlaySpeed playSpeed, boolean z) {
        // Tests the URL from the previous call, before it is overwritten, so a WebRTC session is
        // torn down even when the new URL is not WebRTC.
        if (streamingUrl instanceof StreamingURL.WebRtc) {
            releasePlayer();
            initPlayer();
        }

        // Stored before the null check, so isPlaying and isLiveStream follow the new URL even when
        // no player exists and the method returns early.
        this.streamingUrl = streamingURL;
        var deviceShareService = exoPlayer;
        // Without a player nothing is loaded, and startTime, lastPosition, playbackSpeed and
        // volume keep their old values.
        if (deviceShareService == null) {
            return;
        }

        playerView.setPlayer(deviceShareService);
        Uri uri = streamingURL.getUri();
        m0_2 emptyItem = m0_2.O;
        a0_2 itemBuilder = new a0_2();
        itemBuilder.b = uri;
        e1_2 mediaItems = l0_2.D(itemBuilder.a());
        deviceShareService.W();
        ArrayList list = new ArrayList<>();
        // Each media item becomes a media source through q.b before the old list is touched.
        for (int i = 0; i < mediaItems.L; i++) {
            m0_2 mediaItem = (m0_2) mediaItems.get(i);
            list.add(deviceShareService.q.b(mediaItem));
        }
        deviceShareService.W();
        deviceShareService.z(deviceShareService.g0);
        deviceShareService.v();
        deviceShareService.G++;
        ArrayList holders = deviceShareService.o;
        // Drops the previous media source holders and shrinks the shuffle order accordingly.
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removes from the end so that no remove(i) shifts a later element.
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            c1_2 shuffleOrder = deviceShareService.L;
            int removedCount = size + 0;
            int[] shuffled = shuffleOrder.b;
            int[] newShuffled = new int[shuffled.length - removedCount];
            int skipped = 0;
            // Indices below size belong to removed holders and are skipped; higher ones move down
            // by removedCount. Example: size 2 and shuffled [3, 0, 2, 1] give [1, 0], since 0 and
            // 1 are dropped and 3 and 2 become 1 and 0.
            for (int i = 0; i < shuffled.length; i++) {
                int index = shuffled[i];
                if (index >= 0 && index < size) {
                    skipped++;
                } else {
                    int target = i - skipped;
                    if (index >= 0) {
                        index -= removedCount;
                    }
                    newShuffled[target] = index;
                }
            }
            // The new order gets a Random seeded from the old order's generator.
            long seed = shuffleOrder.a.nextLong();
            Random random = new Random(seed);
            deviceShareService.L = new c1_2(newShuffled, random);
        }
        ArrayList newHolders = new ArrayList<>();
        // holders was emptied above, so inserting at i + 0 keeps the new c0_2 entries in list
        // order.
        for (int i = 0; i < list.size(); i++) {
            o4.a_2 mediaSource = (o4.a_2) list.get(i);
            boolean useLazyPreparation = deviceShareService.p;
            x0_2 holder = new x0_2(mediaSource, useLazyPreparation);
            newHolders.add(holder);
            Object uid = holder.b;
            o4.q_2 holderTimeline = holder.a.o;
            holders.add(i + 0, new c0_2(holderTimeline, uid));
        }
        deviceShareService.L = deviceShareService.L.a(newHolders.size());
        d1_2 timeline = new d1_2(holders, deviceShareService.L);
        boolean empty = timeline.r();
        int windowCount = timeline.O;
        if (!empty && -1 >= windowCount) {
            throw new p9.b_2();
        }
        int startWindowIndex = timeline.b(deviceShareService.F);
        z0_2 newPlaybackInfo = deviceShareService.F(deviceShareService.g0, timeline,
                deviceShareService.G(timeline, startWindowIndex, -9223372036854775807L));
        int playbackState = newPlaybackInfo.e;
        // A start index of -1 or a state of 1 keeps the state as returned. Otherwise, a non-empty
        // timeline with startWindowIndex below windowCount gives 2 and any other case 4. For
        // example, index 0 with windowCount 1 gives 2, and index 1 with windowCount 1 gives 4.
        if (startWindowIndex != -1 && playbackState != 1) {
            if (!timeline.r() && startWindowIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        z0_2 stateInfo = newPlaybackInfo.g(playbackState);
        long startPositionMs = x_2.L(-9223372036854775807L);
        c1_2 shuffleOrder = deviceShareService.L;
        deviceShareService.k.P.a(17, new g0_2(newHolders, shuffleOrder, startWindowIndex, startPositionMs)).a();
        deviceShareService.U(stateInfo, 0, 1,
                !deviceShareService.g0.b.a.equals(stateInfo.b.a) && !deviceShareService.g0.a.r(), 4,
                deviceShareService.w(stateInfo), -1, false);
        deviceShareService.N(z);
        deviceShareService.I();

        this.lastPosition = 0L;
        // A positive j is kept, so 5000 stays 5000; 0 or a negative j becomes the current time in
        // milliseconds.
        this.startTime = j > 0 ? j : System.currentTimeMillis();
        this.playbackSpeed = playSpeed;

        // Muted sets volume 0.0, otherwise 1.0, on the media player only; the WebRtcPlayer took
        // muted at initPlayer.
        float volume = this.muted ? 0.0f : 1.0f;
        deviceShareService.R(volume);
    }
}
