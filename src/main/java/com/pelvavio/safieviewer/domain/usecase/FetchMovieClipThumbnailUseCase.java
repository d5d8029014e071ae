/*
 * Loads a Bitmap from a thumbnail URL string alone, with no device id, wrapped in a FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchMovieClipThumbnailUseCase {

    Object execute(String thumbnailUrl, Continuation<? super DataAccessResult.FetchResult<Bitmap>> continuation);
}
