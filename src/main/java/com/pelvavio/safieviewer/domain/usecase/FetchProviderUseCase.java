package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Provider;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchProviderUseCase {

    /**
     * The Provider is looked up by the provider id alone.
     */
    Object execute(String providerId, Continuation<? super DataAccessResult.FetchResult<Provider>> continuation);
}
