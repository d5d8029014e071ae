/*
 * Builds a playable URL for a movie clip by appending the current session's access token to the
 * clip's play URL as the access_token query parameter. The value is returned at once, so the
 * continuation is never used and the call never suspends.
 */
package com.pelvavio.safieviewer.domain.usecase.impl;

import android.util.Log;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipUrlUseCase;

import app.di3.StreamingInfoRepository;
import app.remote.SessionManager;
import app.remote.StreamUrlRepository;

public final class FetchMovieClipUrlUseCaseImpl implements FetchMovieClipUrlUseCase {
    public static final int $stable = 8;

    private final StreamingInfoRepository streamingInfoRepository;

    public FetchMovieClipUrlUseCaseImpl(StreamingInfoRepository streamingInfoRepository) {
        this.streamingInfoRepository = streamingInfoRepository;
    }


    @Override
    public Object execute(MovieClip movieClip, Continuation<? super String> continuation) {
        // The injected repository must also be a StreamUrlRepository, and its session a
        // SessionManager, or the casts throw ClassCastException.
        StreamUrlRepository repository = (StreamUrlRepository) this.streamingInfoRepository;
        Log.d("StreamingInfoRepository", "play URL: " + movieClip.getUrl().getPlay());
        // A play URL p and token t give p?access_token=t, and the token is inserted as it is.
        String movieClipUrlWithAccessToken = movieClip.getUrl().getPlay() + "?access_token="
                + ((SessionManager) repository.getSession()).getAccessToken();

        return movieClipUrlWithAccessToken;
    }
}
