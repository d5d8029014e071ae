package com.pelvavio.safieviewer.domain.usecase;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchEventThumbnailUseCase {

    /**
     * The thumbnail is named by apiKey and fileName and arrives as a Bitmap.
     */
    Object execute(String apiKey, String fileName, Continuation<? super DataAccessResult.FetchResult<Bitmap>> continuation);
}
