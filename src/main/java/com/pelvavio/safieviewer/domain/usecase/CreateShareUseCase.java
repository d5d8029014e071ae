/*
 * Creates a share from an email, start and end time and a permission, all strings, returning a
 * FetchResult of ShareCreateResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.ShareCreateResult;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface CreateShareUseCase {

    Object execute(String email, String startTime, String endTime, String sharePermission, Continuation<? super DataAccessResult.FetchResult<ShareCreateResult>> continuation);
}
