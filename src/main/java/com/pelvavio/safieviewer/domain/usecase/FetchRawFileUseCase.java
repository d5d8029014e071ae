/*
 * Fetches a URL into a named file in a destination directory, with a cache directory and
 * ContentResolver supplied by the caller, and reports progress through ProgressCallback.
 */
package com.pelvavio.safieviewer.domain.usecase;

import android.content.ContentResolver;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.io.File;

import functions.Function1;

public interface FetchRawFileUseCase {

    Object execute(String url, ContentResolver contentResolver, File destinationDirectory, String fileName, File cacheDir, ProgressCallback progressCompletion, Continuation<? super DataAccessResult.FetchResult<File>> continuation);

    /**
     * Takes the same arguments as execute but yields a Boolean instead of the File.
     */
    Object executeForZip(String url, ContentResolver contentResolver, File destinationDirectory, String fileName, File cacheDir, ProgressCallback progressCompletion, Continuation<? super DataAccessResult.FetchResult<Boolean>> continuation);

    /** Told the download progress as a percentage. */
    interface ProgressCallback {
        void setProgress(int progress);
    }
}
