/*
 * Pages MovieClip entries for a device between start and end dates given as strings, with required
 * int offset and limit, yielding a ProgressiveList.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;
import com.pelvavio.safieviewer.domain.model.ProgressiveList;

public interface FetchMovieClipListUseCase {

    Object execute(String deviceId, String startDate, String endDate, int offset, int limit, Continuation<? super DataAccessResult.FetchResult<ProgressiveList<MovieClip>>> continuation);
}
