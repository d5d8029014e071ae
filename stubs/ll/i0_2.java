// Stand-in for the body okhttp3.ResponseBody.asResponseBody makes (ResponseBody$Companion$asResponseBody$1) under its shipped
// name ll.i0_2: D() is the real body's string().
package ll;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class i0_2 {
    private final ResponseBody real;

    public i0_2(MediaType contentType, long contentLength, zl.f_2 source) {
        this.real = ResponseBody.create(source.real, contentType, contentLength);
    }

    public String D() throws IOException {
        return real.string();
    }
}
