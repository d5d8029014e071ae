/*
 * Loads a list of Schedule for one API key, delivered as a FetchResult once the coroutine resumes.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Schedule;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.util.List;

public interface FetchScheduleUseCase {

    Object execute(String dApiKey, Continuation<? super DataAccessResult.FetchResult<List<Schedule>>> continuation);
}
