/*
 * Takes a whole data-layer Device, not an id, and yields a domain DeviceCamera wrapped in a
 * FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.DeviceCamera;

public interface FetchDeviceCameraUseCase {

    Object execute(Device device, Continuation<? super DataAccessResult.FetchResult<DeviceCamera>> continuation);
}
