/*
 * Deletes a share by its int id under a parent device id and hands back a ShareDeleteResult inside
 * a FetchResult, not a bare OperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.ShareDeleteResult;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface DeleteShareUseCase {

    Object execute(String parentDeviceId, int shareId, Continuation<? super DataAccessResult.FetchResult<ShareDeleteResult>> continuation);
}
