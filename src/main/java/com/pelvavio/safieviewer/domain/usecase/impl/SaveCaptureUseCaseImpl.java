/*
 * Saves a camera capture as a JPEG file whose name is built from the device serial and the capture
 * time. Only the Captured variant of CaptureSuccess is saved, and every other variant returns
 * false without touching storage. Raw bytes win over the bitmap when both exist. The helper is
 * chosen by API level: CommonUtils.saveImageToMediaStore on Android 10 (Q, API 29) and later, and
 * CommonUtils.saveImageLegacy before that.
 */
package com.pelvavio.safieviewer.domain.usecase.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.DateFormat;

import kotlin.coroutines.Continuation;

import com.pelvavio.safieviewer.domain.model.CameraCaptureState;
import com.pelvavio.safieviewer.domain.usecase.SaveCaptureUseCase;

import app.media.CommonUtils;

import app.di3.RawFileRepository;

public final class SaveCaptureUseCaseImpl implements SaveCaptureUseCase {
    public static final int $stable = 8;

    private final RawFileRepository rawFileRepository;

    public SaveCaptureUseCaseImpl(RawFileRepository rawFileRepository) {
        this.rawFileRepository = rawFileRepository;
    }

    @Override
    public Object execute(CameraCaptureState.CaptureSuccess captureSuccess, String deviceSerial, Context context, Continuation<? super Boolean> continuation) {
        // The pattern match binds captured, so the code below can read the capture time, bytes and
        // bitmap.
        if (!(captureSuccess instanceof CameraCaptureState.CaptureSuccess.Captured captured)) {
            return Boolean.FALSE;
        }

        // Hyphens and an underscore replace the usual date and time separators, so the name has no
        // colons; a capture at 14:05:09 gets the time part 14-05-09.
        CharSequence timestamp = DateFormat.format("yyyy-MM-dd_HH-mm-ss", captured.getCapturingTime());

        // Serial ABC123 gives ABC123_, then the formatted timestamp, then .jpg.
        String fileName = deviceSerial + "_" + timestamp + ".jpg";

        // The bitmap is read only when the byte array is null, and whichever source is not used is
        // passed as null.
        if (captured.getCaptureByteArray() != null) {
            byte[] photoBytes = captured.getCaptureByteArray();
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? CommonUtils.saveImageToMediaStore(photoBytes, null, fileName, context)
                    : CommonUtils.saveImageLegacy(photoBytes, null, fileName, context);
        } else {
            Bitmap bitmap = captured.getCapture();
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? CommonUtils.saveImageToMediaStore(null, bitmap, fileName, context)
                    : CommonUtils.saveImageLegacy(null, bitmap, fileName, context);
        }
    }
}
