package app.runtime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import app.camera.CameraPtzCompanion;
import app.capture.CaptureManager;
import app.capture.FrameData;
import app.capture.ScanResultHolder;
import app.ptz.FetchPtzRoutine;
import app.ptz.PtzViewModel;
import barcode.BarcodeMetadataKey;
import barcode.BarcodeResult;
import checks.ParamChecks;
import completion.ResultSink;
import coroutines.CoroutineLauncher;
import imaging.RawFrame;
import loader.ValueLoader;
import timepicker.PickedTime;
import timepicker.TimePickedListener;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;
import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        int segmentIndex = 0;
        Object argumentRef = this.argument;
        Object targetRef = this.target;
        switch (taskKind) {
            default:
                RadialPickerLayout radialPickerLayout = (RadialPickerLayout) targetRef;
                Boolean[] flags = (Boolean[]) argumentRef;
                radialPickerLayout.g0 = true;
                radialPickerLayout.K = radialPickerLayout.b(radialPickerLayout.i0, flags[0], false);
                radialPickerLayout.d(radialPickerLayout.K = radialPickerLayout.e(radialPickerLayout.getCurrentItemShowing(), radialPickerLayout.K), true, radialPickerLayout.getCurrentItemShowing());
                TimePickedListener listener = radialPickerLayout.M;
                PickedTime pickedTime = radialPickerLayout.K;
                ((TimePickerDialog) listener).C0(pickedTime);
                return;
            case 2:
                ValueLoader valueLoader = (ValueLoader) targetRef;
                ResultSink resultSink = (ResultSink) argumentRef;
                valueLoader.getClass();
                try {
                    resultSink.setResult(valueLoader.load());
                    return;
                } catch (Exception e) {
                    resultSink.setException(e);
                    return;
                }
            case 3:
                com.google.crypto.tink.shaded.protobuf.p_2 captureCallback = (com.google.crypto.tink.shaded.protobuf.p_2) targetRef;
                ScanResultHolder scanResultHolder = (ScanResultHolder) argumentRef;
                CaptureManager captureManager = (CaptureManager) captureCallback.J;
                boolean paused = captureManager.paused;
                Activity activity = captureManager.activity;
                String imagePath = null;
                if (paused) {
                    // Store the scanned frame as a JPEG in the cache directory
                    FrameData frameData = scanResultHolder.source;
                    RawFrame rawFrame = frameData.source;
                    Rect rect = new Rect(0, 0, rawFrame.width, rawFrame.height);
                    YuvImage yuvImage = new YuvImage(rawFrame.data, frameData.rowStride, rawFrame.width, rawFrame.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    int rotation = frameData.rotation;
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // Return the scan result to the calling activity
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanResultHolder.result.text);
                BarcodeResult barcodeResult = scanResultHolder.result;
                intent.putExtra("SCAN_RESULT_FORMAT", barcodeResult.format.toString());
                byte[] rawBytes = barcodeResult.rawBytes;
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = barcodeResult.metadata;
                if (metadata != null) {
                    BarcodeMetadataKey extensionKey = BarcodeMetadataKey.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                    }
                    Number number = (Number) metadata.get(BarcodeMetadataKey.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(BarcodeMetadataKey.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable iterable = (Iterable) metadata.get(BarcodeMetadataKey.BYTE_SEGMENTS);
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, (byte[]) it.next());
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                activity.setResult(-1, intent);
                captureManager.finishOrClose();
                return;
            case 4:
                CameraPTZFragment cameraPTZFragment = (CameraPTZFragment) targetRef;
                Device device = (Device) argumentRef;
                ParamChecks.checkNotNull("", cameraPTZFragment);
                ParamChecks.checkNotNull("$device", device);
                CameraPtzCompanion companion = CameraPTZFragment.Companion;
                PtzViewModel viewModel = cameraPTZFragment.getViewModel();
                String deviceId = device.getDeviceId();
                viewModel.getClass();
                ParamChecks.checkNotNull("deviceId", deviceId);
                FetchPtzRoutine routine = new FetchPtzRoutine(viewModel, deviceId, null);
                CoroutineLauncher.launch(viewModel.scope, null, 0, routine, 3);
                return;
            case 5:
                PTZControlFragment pTZControlFragment = (PTZControlFragment) targetRef;
                String commandDeviceId = (String) argumentRef;
                int mode = PTZControlFragment.DEFAULT_MODE;
                ParamChecks.checkNotNull("", pTZControlFragment);
                ParamChecks.checkNotNull("$deviceId", commandDeviceId);
                pTZControlFragment.sendPtzCommand(commandDeviceId);
                return;
        }
    }
}
