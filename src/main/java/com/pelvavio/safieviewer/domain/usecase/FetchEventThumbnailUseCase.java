package com.pelvavio.safieviewer.domain.usecase;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchEventThumbnailUseCase {

    /**
     * The thumbnail is fetched from url, with deviceId as its query, and arrives as a Bitmap.
     */
    Object execute(String url, String deviceId, Continuation<? super DataAccessResult.FetchResult<Bitmap>> continuation);
}
