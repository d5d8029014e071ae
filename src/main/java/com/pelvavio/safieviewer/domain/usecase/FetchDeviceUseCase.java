package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import java.util.List;

public interface FetchDeviceUseCase {

    /**
     * Lists every Device for the _u_id, with no offset or limit.
     */
    Object execute(String _u_id, Continuation<? super DataAccessResult.FetchResult<List<Device>>> continuation);
}
