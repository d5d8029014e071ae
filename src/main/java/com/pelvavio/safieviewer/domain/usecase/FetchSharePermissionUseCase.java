/*
 * Reads the SharePermission under a parent device id, the same id DeleteShareUseCase takes,
 * wrapped in a FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchSharePermissionUseCase {

    Object execute(String parentDeviceId, Continuation<? super DataAccessResult.FetchResult<SharePermission>> continuation);
}
