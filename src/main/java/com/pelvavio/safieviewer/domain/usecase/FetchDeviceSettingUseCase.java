/*
 * Reads the DeviceSetting of one device id and wraps it in a FetchResult for the caller.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.DeviceSetting;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchDeviceSettingUseCase {

    Object execute(String _d_id, Continuation<? super DataAccessResult.FetchResult<DeviceSetting>> continuation);
}
