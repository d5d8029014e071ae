/*
 * Passes Bitmaps for an API key to a callback, with per-key and global cancel.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import kotlin.jvm.functions.Function1;

public interface FetchRealtimeThumbnailUseCase {
    Object execute(String dApiKey, Function1<? super android.graphics.Bitmap, kotlin.Unit> progressCompletion, Continuation<? super DataAccessResult.OperationResult> continuation);

    /**
     * Unlike execute, both cancels return directly and need no coroutine.
     */
    DataAccessResult.OperationResult cancel(String dApiKey);

    DataAccessResult.OperationResult cancelAll();

}
