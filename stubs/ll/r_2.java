// Stand-in for okhttp3.HttpUrl.Builder under its shipped name ll.r_2: c(base, input) parses the URL (relative to base when
// given) and a() builds it, through the real HttpUrl.
package ll;

import okhttp3.HttpUrl;

public final class r_2 {
    private HttpUrl parsed;

    public r_2 c(s_2 base, String input) {
        HttpUrl url = base == null ? HttpUrl.parse(input) : base.real.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.parsed = url;
        return this;
    }

    public s_2 a() {
        return new s_2(parsed);
    }
}
