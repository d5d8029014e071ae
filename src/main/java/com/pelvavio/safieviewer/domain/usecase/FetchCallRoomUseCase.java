/*
 * Looks up a CallRoom from a single string value and delivers it wrapped in a FetchResult through
 * the continuation.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.CallRoom;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchCallRoomUseCase {

    Object execute(String callRoomValue, Continuation<? super DataAccessResult.FetchResult<CallRoom>> continuation);
}
