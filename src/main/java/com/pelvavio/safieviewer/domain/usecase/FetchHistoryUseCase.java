/*
 * Pages through History entries with int offset and limit, both required primitives, delivering a
 * FetchResult of a list.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.History;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.util.List;

public interface FetchHistoryUseCase {

    Object execute(int offset, int limit, Continuation<? super DataAccessResult.FetchResult<List<History>>> continuation);
}
