/*
 * Pages MovieClipDevice entries for a device id into a ProgressiveList; offset is a required int,
 * while limit is a boxed Integer that may be null.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.MovieClipDevice;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.ProgressiveList;

public interface FetchMovieClipDeviceListUseCase {

    Object execute(int offset, Integer limit, String deviceId, Continuation<? super DataAccessResult.FetchResult<ProgressiveList<MovieClipDevice>>> continuation);
}
