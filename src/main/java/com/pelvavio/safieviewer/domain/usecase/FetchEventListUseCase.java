/*
 * Two coroutine reads for one device id: its DeviceEventProperties, and a list of VideoEvent
 * items.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.DeviceEventProperties;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.VideoEvent;

import java.util.List;

public interface FetchEventListUseCase {

    Object fetchDeviceEvent(String deviceId, Continuation<? super DataAccessResult.FetchResult<DeviceEventProperties>> continuation);

    /**
     * Start, end and offset are boxed, so each may be null; isInclusive is a required primitive
     * flag.
     */
    Object execute(String deviceId, Long startTime, Long endTime, Integer offset, boolean isInclusive, Continuation<? super DataAccessResult.FetchResult<List<VideoEvent>>> continuation);
}
