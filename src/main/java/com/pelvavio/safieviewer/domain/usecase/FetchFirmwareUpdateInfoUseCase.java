/*
 * Takes one API key and reports a FirmwareUpdateInfoResult, not a DataAccessResult, through the
 * continuation.
 */
package com.pelvavio.safieviewer.domain.usecase;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.FirmwareUpdateInfoResult;

public interface FetchFirmwareUpdateInfoUseCase {

    Object execute(String apiKey, Continuation<? super FirmwareUpdateInfoResult> continuation);
}
