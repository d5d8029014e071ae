/*
 * Takes no arguments besides the continuation and yields UserInformation wrapped in a FetchResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.UserInformation;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchUserInformationUseCase {

    Object execute(Continuation<? super DataAccessResult.FetchResult<UserInformation>> continuation);
}
