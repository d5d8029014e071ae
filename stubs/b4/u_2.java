// Stand-in for androidx.media3.common.util.HandlerWrapper under its shipped name b4.u_2: c = post, on the real
// android.os.Handler it wraps.
package b4;

public final class u_2 {
    public final android.os.Handler handler;

    public u_2(android.os.Handler handler) {
        this.handler = handler;
    }

    public boolean c(Runnable runnable) {
        return handler.post(runnable);
    }
}
