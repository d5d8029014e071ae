/*
 * Two coroutine calls drive pan, tilt and zoom for a device by API key, each reporting a
 * PTZOperationResult.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.PTZOperationResult;

public interface ChangePTZUseCase {
    /**
     * Boxed Float axes may each be null, unlike the primitive floats of executeCentering.
     */
    Object execute(String dApiKey, Float pan, Float tilt, Float zoom, Continuation<? super PTZOperationResult> continuation);

    Object executeCentering(String dApiKey, float x, float y, Continuation<? super PTZOperationResult> continuation);
}
