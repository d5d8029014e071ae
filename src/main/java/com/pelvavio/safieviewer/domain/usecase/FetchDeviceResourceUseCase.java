/*
 * Loads the DeviceResource for a single device id, returned as a FetchResult via the continuation.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.DeviceResource;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchDeviceResourceUseCase {

    Object execute(String _d_id, Continuation<? super DataAccessResult.FetchResult<DeviceResource>> continuation);
}
