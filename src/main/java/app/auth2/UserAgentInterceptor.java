/*
 * Interceptor that rebuilds each outgoing request with a User-Agent header added and passes it
 * down the chain, returning whatever response the rest of the chain gives. Url, method, body and
 * tags are carried over unchanged, with tags copied the same way TokenAuthenticator does.
 */
package app.auth2;

import collections.EmptyMap;
import collections.MapUtils;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.RequestBody;
import http.Response;

import httputil.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.selrelio.HeadersBuilder;

import pipeline.Chain;

import request.RequestSpec;

/**
 * User-Agentヘッダーを付与するInterceptor
 */
public final class UserAgentInterceptor implements Interceptor {

    @Override
    public final Response intercept(pipeline.Chain chain) throws java.io.IOException {
        RequestSpec request = chain.request;
        new LinkedHashMap<>();
        HttpUrl url = (HttpUrl) request.url;
        String method = (String) request.method;
        RequestBody body = (RequestBody) request.body;
        Map tags;
        if (((Map) request.tags).isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapUtils.toMutableMap((Map) request.tags);
        }
        HeadersBuilder builder = ((Headers) request.headers).newBuilder();
        final String userAgent = "Example Monitor for Android/4.6.1";
        // add appends, so a User-Agent header already on the request is kept and this one follows
        // it; TokenAuthenticator instead calls removeAll before add.
        builder.add("User-Agent", userAgent);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = builder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map tagMap;
        if (tags.isEmpty()) {
            tagMap = EmptyMap.INSTANCE;
        } else {
            tagMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return chain.proceed(new RequestSpec(url, method, headers, body, tagMap));
    }
}
