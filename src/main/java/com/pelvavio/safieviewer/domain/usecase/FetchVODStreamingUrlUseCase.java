/*
 * Yields a StreamingURL for an API key, media id and int section id, inside a FetchResult typed ?
 * extends StreamingURL.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.StreamingURL;

public interface FetchVODStreamingUrlUseCase {

    Object execute(String dApiKey, String mediaId, int sectionId, Continuation<? super DataAccessResult.FetchResult<? extends StreamingURL>> continuation);
}
