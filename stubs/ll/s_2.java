// Stand-in for okhttp3.HttpUrl under its shipped name ll.s_2: holds the real URL; f is its path segments, k the hex digits.
package ll;

import java.util.List;
import okhttp3.HttpUrl;

public final class s_2 {
    public static final char[] k = "0123456789ABCDEF".toCharArray();
    public final HttpUrl real;
    public final List<String> f;

    public s_2(HttpUrl real) {
        this.real = real;
        this.f = real.pathSegments();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
