// Stand-in for androidx.media3.exoplayer.upstream.DefaultBandwidthMeter under its shipped name s4.h_2: b = its event
// dispatcher, whose r removes a listener.
package s4;

public final class h_2 implements c_2 {
    public final Dispatcher b = new Dispatcher();

    public static final class Dispatcher {
        public final java.util.concurrent.CopyOnWriteArrayList<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void r(Object listener) {
            listeners.remove(listener);
        }
    }
}
