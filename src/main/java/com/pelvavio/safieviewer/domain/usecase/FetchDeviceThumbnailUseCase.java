/*
 * Produces an Android Bitmap thumbnail for a whole Device object, delivered inside a FetchResult
 * rather than as a bare Bitmap.
 */
package com.pelvavio.safieviewer.domain.usecase;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

public interface FetchDeviceThumbnailUseCase {

    Object execute(Device device, Continuation<? super DataAccessResult.FetchResult<Bitmap>> continuation);
}
