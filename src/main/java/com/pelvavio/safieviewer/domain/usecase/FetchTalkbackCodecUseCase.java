/*
 * Returns a String for one API key inside a FetchResult typed with ? extends String.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchTalkbackCodecUseCase {

    Object execute(String dApiKey, Continuation<? super DataAccessResult.FetchResult<? extends String>> continuation);
}
