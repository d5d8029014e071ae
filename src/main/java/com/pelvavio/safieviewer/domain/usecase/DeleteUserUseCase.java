/*
 * Takes no arguments besides the continuation and returns a FetchResult wrapping a
 * ResponseWithDescription.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.ResponseWithDescription;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface DeleteUserUseCase {

    Object execute(Continuation<? super DataAccessResult.FetchResult<ResponseWithDescription>> continuation);
}
