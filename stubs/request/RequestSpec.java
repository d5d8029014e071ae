// Stand-in for okhttp3.Request under its shipped name request.RequestSpec: its parts as fields (url, method, headers, body,
// tags); real() builds the real request from them.
package request;

import java.util.Map;
import http.Headers;
import http.HttpUrl;
import http.RequestBody;

public class RequestSpec {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map<Class<?>, Object> tags;

    /**
     * Unlike okhttp3.Request, tags here accept any map unchecked; a key that is not a Class fails
     * only later, when real() casts it.
     */
    @SuppressWarnings("unchecked")
    public RequestSpec(HttpUrl url, String method, Headers headers, RequestBody body, Map<?, ?> tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = (Map<Class<?>, Object>) tags;
    }

    public RequestSpec(okhttp3.Request real) {
        this(new HttpUrl(real.url()), real.method(), new Headers(real.headers()),
                real.body() == null ? null : new RequestBody(real.body()), real.getTags$okhttp());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public okhttp3.Request real() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.real).headers(headers.real)
                .method(method, body == null ? null : body.real);
        for (Map.Entry<Class<?>, Object> tag : tags.entrySet()) {
            builder.tag((Class) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
