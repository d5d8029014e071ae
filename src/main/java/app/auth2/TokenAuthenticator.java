/*
 * Authenticator that runs when a response needs authentication. It counts the earlier responses in
 * the chain to cap retries, then refreshes the login by blocking on a coroutine. On success it
 * returns a copy of the failed request carrying the new bearer token; otherwise it returns null.
 * The refresh use case comes lazily from the Koin container reached through getKoin, via
 * LazyDependency kind 0.
 */
package app.auth2;

import android.util.Log;

import app.media.CommonUtils;

import collections.EmptyMap;
import collections.MapUtils;

import com.pelvavio.safieviewer.domain.model.RefreshTokenResult;

import component.KoinComponent;

import context.EmptyCoroutineContext;

import kotlin.Lazy;
import core.LazyThreadSafetyMode;

import coroutine.BuildersKt;

import di.KoinInstance;

import http.Authenticator;
import http.Headers;
import http.HttpUrl;
import http.RequestBody;
import http.Response;
import http.Route;

import httputil.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.selrelio.HeadersBuilder;

import request.RequestSpec;

import runtime.Intrinsics;
import runtime.LazyKt;

/**
 * Refreshes the access token and retries the request with the new token.
 */
public final class TokenAuthenticator implements Authenticator, KoinComponent {

    public static final String TAG = TokenAuthenticator.class.getSimpleName();
    /**
     * Holds the refresh use case, resolved on first access; SYNCHRONIZED mode locks that first
     * resolution so concurrent threads share one instance.
     */
    public final Lazy refreshLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependency(this, 0));

    @Override
    public final KoinInstance getKoin() {
        return CommonUtils.getKoinApplication();
    }

    @Override
    public final RequestSpec authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter("response", response);
        final String logTag = TAG + "#authenticate";
        int count = 0;
        // Walks the priorResponse links. A first failure has no prior, so count is 0, and each
        // retry adds one. The fourth failure in one chain sees count 3 and stops, allowing at most
        // three retries.
        for (Response r = response.priorResponse; r != null; r = r.priorResponse) {
            count++;
        }
        if (3 <= count) {
            Log.w(logTag, "maximum retries");
            return null;
        }

        // runBlocking holds the calling thread until the refresh coroutine finishes, because
        // authenticate must return its retry request synchronously.
        RefreshTokenResult result = (RefreshTokenResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new RefreshTokenCoroutine(this));
        // Any non-Success result, a failure variant included, ends the retries here.
        if (!(result instanceof RefreshTokenResult.Success)) {
            Log.w(logTag, "failed to get token : " + result);
            return null;
        }
        Log.d(logTag, "complete get token");
        // The retry copies the failed request and sets its Authorization header to the new access
        // token. Method, body, url and other headers are kept.
        RequestSpec request = response.request;
        new LinkedHashMap<>();
        HttpUrl url = (HttpUrl) request.url;
        String method = (String) request.method;
        RequestBody body = (RequestBody) request.body;
        Map tags;
        // Tags are copied into a mutable map so the rebuilt request does not share the original's
        // map.
        if (((Map) request.tags).isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapUtils.toMutableMap((Map) request.tags);
        }
        HeadersBuilder newBuilder = ((Headers) request.headers).newBuilder();
        final String headerValue = "Bearer " + ((RefreshTokenResult.Success) result).getLogin().getAccessToken();
        Intrinsics.checkNotNullParameter("value", headerValue);
        // removeAll before add leaves exactly one Authorization header, replacing the stale token
        // instead of sending two.
        newBuilder.removeAll("Authorization");
        newBuilder.add("Authorization", headerValue);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = newBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map tagMap;
        // An empty tag map becomes the shared EmptyMap; otherwise an unmodifiable copy is taken,
        // so later changes to tags cannot reach the request.
        if (tags.isEmpty()) {
            tagMap = EmptyMap.INSTANCE;
        } else {
            tagMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new RequestSpec(url, method, headers, body, tagMap);
    }
}
