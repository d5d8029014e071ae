// Stand-in for okhttp3.ResponseBody under its shipped name ll.j0_2: holds the real body (i contentType, q source); the source
// is handed back as a wrapper of the real okio source with its shipped member names (peek, f request, J buffer, F read).
package ll;

import java.io.IOException;
import okhttp3.MediaType;
import okio.BufferedSource;

public class j0_2 {
    public final okhttp3.ResponseBody real;

    public j0_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public MediaType i() {
        return real.contentType();
    }

    public Source q() {
        return new Source(real.source());
    }

    /** okio.BufferedSource with its shipped member names. */
    public static final class Source {
        public final BufferedSource real;
        /** The source's buffer. */
        public final zl.f_2 J;

        public Source(BufferedSource real) {
            this.real = real;
            this.J = new zl.f_2(real.getBuffer());
        }

        public Source peek() {
            return new Source(real.peek());
        }

        /** request(byteCount) */
        public boolean f(long byteCount) throws IOException {
            boolean result = real.request(byteCount);
            J.J = J.real.size();
            return result;
        }

        /** read(sink, byteCount) */
        public long F(zl.f_2 sink, long byteCount) throws IOException {
            long read = real.read(sink.real, byteCount);
            sink.J = sink.real.size();
            J.J = J.real.size();
            return read;
        }
    }
}
