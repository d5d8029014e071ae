/*
 * Resolves a MovieClip to a plain String, without a FetchResult wrapper.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.MovieClip;

public interface FetchMovieClipUrlUseCase {

    Object execute(MovieClip movieClip, Continuation<? super String> continuation);
}
