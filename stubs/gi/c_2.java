// Stand-in for io.grpc.okhttp.AsyncSink under its shipped name gi.c_2 (its close runnable was merged into the app's
// TaskRunnable): J = the buffer (J = its size), Q = the sink, R = the socket, L = the transport's exception handler.
// Plain stand-in: the app makes no gRPC calls.
package gi;

public final class c_2 {
    public final Buf J = new Buf();
    public Out Q;
    public java.net.Socket R;
    public Object L;

    public static final class Buf {
        public long J;
    }

    public interface Out extends java.io.Closeable {
        /** write(source, byteCount) */
        void O(Buf source, long byteCount) throws java.io.IOException;
    }
}
