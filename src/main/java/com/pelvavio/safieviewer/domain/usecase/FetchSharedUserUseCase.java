/*
 * Loads SharedUser for a device id, with an isOwner flag the caller must supply, inside a
 * FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.SharedUser;

public interface FetchSharedUserUseCase {

    Object execute(String deviceId, boolean isOwner, Continuation<? super DataAccessResult.FetchResult<SharedUser>> continuation);
}
