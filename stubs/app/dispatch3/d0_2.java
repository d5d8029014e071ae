// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl under its shipped name app.dispatch3.d0_2. The app's code
// inlines the player's own setMediaItems and release, so its parts stand here under their shipped names: l = listener
// set, k = internal player, g0 = playback info, q = media source factory, o / L = playlist holders and shuffle order,
// A / z / B / C = audio focus, becoming-noisy, wake and wifi lock managers, i = application handler, r = analytics,
// t = bandwidth meter, h = track selector, O / Q = owned AudioTrack / Surface, b0 = current cues, F = shuffle mode,
// G = pending operation acks, p = lazy preparation. It is a Player (a ForwardingPlayer over the real media3 ExoPlayer
// it builds), so PlayerView shows it; N = setPlayWhenReady, I = prepare, R = setVolume, J = removeListener, and the
// internal player's messages hand the media sources on to the real player.
package app.dispatch3;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class d0_2 extends androidx.media3.common.ForwardingPlayer {
    public final ExoPlayer player;
    public final Listeners l;
    public final k0_2 k;
    public z0_2 g0;
    public final SourceFactory q;
    public final java.util.ArrayList<Object> o = new java.util.ArrayList<>();
    public o4.c1_2 L = new o4.c1_2(new int[0], new java.util.Random());
    public final f4.d_2 A;
    public final Switch z = new Switch();
    public final Switch B = new Switch();
    public final Switch C = new Switch();
    public final HandlerHolder i = new HandlerHolder();
    public final g4.a_2 r = new g4.w_2();
    public final s4.c_2 t = new s4.h_2();
    public final Object h = new r4.p_2();
    public android.media.AudioTrack O;
    public android.view.Surface Q;
    public a4.c_2 b0 = a4.c_2.J;
    public boolean F;
    public int G;
    public final boolean p = true;

    public d0_2(q_2 builder) {
        super(new ExoPlayer.Builder(builder.context).build());
        this.player = (ExoPlayer) getWrappedPlayer();
        this.l = new Listeners(player);
        this.k = new k0_2(player);
        this.q = new SourceFactory(builder.context);
        this.A = new f4.d_2(builder.context);
        this.g0 = new z0_2(new d1_2(new java.util.ArrayList<>(), L), new z0_2.PeriodId(new Object()), Player.STATE_IDLE, false, 0L, 0L, 0L);
    }

    /** ListenerSet: a = add, l = send an event to every listener, k = release. */
    public static final class Listeners {
        private final ExoPlayer player;
        private final java.util.concurrent.CopyOnWriteArrayList<Player.Listener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        Listeners(ExoPlayer player) {
            this.player = player;
        }

        public void a(Object listener) {
            listeners.add((Player.Listener) listener);
            player.addListener((Player.Listener) listener);
        }

        public void l(int eventFlag, y3.j1_2 event) {
            for (Player.Listener listener : listeners) {
                event.invoke(listener);
            }
        }

        public void k() {
            for (Player.Listener listener : listeners) {
                player.removeListener(listener);
            }
            listeners.clear();
        }
    }

    /** The becoming-noisy / wake / wifi lock managers: g0 = setEnabled, g = setStayAwake. */
    public static final class Switch {
        public boolean on;

        public void g0(boolean enabled) {
            on = enabled;
        }

        public void g(boolean stayAwake) {
            on = stayAwake;
        }
    }

    public static final class HandlerHolder {
        public final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /** The media source factory: b = createMediaSource, with the real default factory. */
    public static final class SourceFactory {
        private final androidx.media3.exoplayer.source.DefaultMediaSourceFactory factory;

        SourceFactory(android.content.Context context) {
            this.factory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context);
        }

        public o4.a_2 b(y3.m0_2 mediaItem) {
            return new o4.a_2(factory.createMediaSource(mediaItem.mediaItem));
        }
    }

    /** removeListener */
    public void J(Object listener) {
        player.removeListener((Player.Listener) listener);
    }

    /** verifyApplicationThread */
    public void W() {
    }

    /** removeSurfaceCallbacks */
    public void K() {
    }

    /** getCurrentWindowIndexInternal */
    public int z(z0_2 playbackInfo) {
        return playbackInfo.a.r() ? 0 : player.getCurrentMediaItemIndex();
    }

    /** getCurrentPosition */
    public long v() {
        return player.getCurrentPosition();
    }

    /** getPeriodPositionUsOrMaskWindowPosition: the window to start and its position. */
    public Object G(d1_2 timeline, int windowIndex, long windowPositionMs) {
        return new android.util.Pair<>(windowIndex, windowPositionMs);
    }

    /** maskTimelineAndPosition: the playback info on the new timeline. */
    public z0_2 F(z0_2 playbackInfo, d1_2 timeline, Object periodPosition) {
        return new z0_2(timeline, playbackInfo.b, playbackInfo.e, playbackInfo.o, playbackInfo.p, playbackInfo.q, playbackInfo.r);
    }

    /** getCurrentPositionUsInternal */
    public long w(z0_2 playbackInfo) {
        return playbackInfo.r;
    }

    /** updatePlaybackInfo */
    public void U(z0_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.g0 = playbackInfo;
    }

    /** setPlayWhenReady */
    public void N(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    /** prepare */
    public void I() {
        player.prepare();
    }

    /** setVolume */
    public void R(float volume) {
        player.setVolume(volume);
    }
}
