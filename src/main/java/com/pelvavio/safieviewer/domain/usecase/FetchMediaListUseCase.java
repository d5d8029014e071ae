/*
 * Lists MediaPeriod items for one cUuid between boxed Long from and to times, so either bound may
 * be null.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.MediaPeriod;

import java.util.List;

public interface FetchMediaListUseCase {

    Object execute(String cUuid, Long fromTime, Long toTime, Continuation<? super DataAccessResult.FetchResult<List<MediaPeriod>>> continuation);
}
