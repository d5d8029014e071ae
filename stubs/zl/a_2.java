// Stand-in for okio's OutputStreamSink (private in okio) under its shipped name zl.a_2: a sink writing to an OutputStream
// with the given timeout; the writing is handed on to okio's own Okio.sink(OutputStream).
package zl;

import java.io.IOException;
import java.io.OutputStream;

public final class a_2 implements okio.Sink {
    private final okio.Sink out;
    private final okio.Timeout timeout;

    public a_2(OutputStream out, okio.Timeout timeout) {
        this.out = okio.Okio.sink(out);
        this.timeout = timeout;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        timeout.throwIfReached();
        out.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public okio.Timeout timeout() {
        return timeout;
    }
}
