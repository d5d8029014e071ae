// Stand-in for io.grpc.internal.GrpcUtil.getThreadFactory(nameFormat, daemon = true) under the name app.media.ThreadFactories.named: daemon threads named by the format and a counter.
package app.media;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory named(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
