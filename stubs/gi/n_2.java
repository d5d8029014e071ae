// Stand-in for io.grpc.okhttp.OkHttpClientTransport under its shipped name gi.n_2 (a runnable of it was merged into the
// app's TaskRunnable): o = executor, t = its reader runnable, k = lock, D = max concurrent streams, t() = start pending
// streams, p = onException. Plain stand-in: the app makes no gRPC calls.
package gi;

public final class n_2 {
    public java.util.concurrent.Executor o;
    public Runnable t;
    public final Object k = new Object();
    public int D;
    public Throwable failure;

    public void t() {
    }

    public void p(Throwable throwable) {
        failure = throwable;
    }
}
