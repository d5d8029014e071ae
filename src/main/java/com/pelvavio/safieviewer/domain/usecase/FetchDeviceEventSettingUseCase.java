/*
 * Loads the DeviceEventSetting for one device id and delivers it inside a FetchResult once the
 * coroutine resumes.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.DeviceEventSetting;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchDeviceEventSettingUseCase {

    Object execute(String _d_id, Continuation<? super DataAccessResult.FetchResult<DeviceEventSetting>> continuation);
}
