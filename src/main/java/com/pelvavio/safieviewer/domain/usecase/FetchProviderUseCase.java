package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Provider;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchProviderUseCase {

    /**
     * The Provider is looked up by the description string alone.
     */
    Object execute(String description, Continuation<? super DataAccessResult.FetchResult<Provider>> continuation);
}
