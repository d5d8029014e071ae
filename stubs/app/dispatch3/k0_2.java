// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal under its shipped name app.dispatch3.k0_2: g0 = released,
// R = playback looper, P = its message handler, c0 = release timeout, e0 = wait for a condition. It hands the messages
// on to the real media3 player it stands for: 17 (set media sources) sets the holders' real sources, and the release
// wait releases it.
package app.dispatch3;

public final class k0_2 {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public boolean g0;
    public final android.os.Looper R;
    public final Messages P = new Messages();
    public final long c0 = 500L;

    public k0_2(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
        this.R = player.getPlaybackLooper();
    }

    public final class Messages {
        public void d(int what) {
            // 7 asks for release; e0 performs it.
        }

        public Message a(int what, Object obj) {
            return new Message(what, obj);
        }
    }

    public final class Message {
        public final int what;
        public final Object obj;

        Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        /** sendToTarget */
        public void a() {
            if (what == 17 && obj instanceof g0_2) {
                g0_2 update = (g0_2) obj;
                java.util.ArrayList<androidx.media3.exoplayer.source.MediaSource> sources = new java.util.ArrayList<>();
                for (Object holder : update.holders) {
                    sources.add(((x0_2) holder).a.source);
                }
                long startMs = update.positionUs == androidx.media3.common.C.TIME_UNSET ? androidx.media3.common.C.TIME_UNSET : update.positionUs / 1000;
                player.setMediaSources(sources, update.windowIndex, startMs);
            }
        }
    }

    public void e0(java.util.function.BooleanSupplier condition, long timeoutMs) {
        if (!condition.getAsBoolean()) {
            player.release();
            g0 = true;
        }
    }
}
