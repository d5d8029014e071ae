/*
 * Loads the DeviceConfiguration for one device id, delivered as a FetchResult through the trailing
 * continuation.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.DeviceConfiguration;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchDeviceConfigurationUseCase {

    Object execute(String _d_id, Continuation<? super DataAccessResult.FetchResult<DeviceConfiguration>> continuation);
}
