package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.util.List;

public interface FetchDeviceUseCase {

    /**
     * Lists every Device for the deviceId, with no offset or limit.
     */
    Object execute(String deviceId, Continuation<? super DataAccessResult.FetchResult<List<Device>>> continuation);
}
