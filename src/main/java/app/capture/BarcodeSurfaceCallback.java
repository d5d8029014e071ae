/*
 * Keeps a camera preview view's stored surface size in step with its SurfaceHolder: a change
 * stores width and height and asks the view to start its preview if ready, and destruction clears
 * the size.
 */
package app.capture;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeSurfaceCallback implements SurfaceHolder.Callback {

    public final CameraPreviewView view;

    public BarcodeSurfaceCallback(BarcodeView _this) {
        this.view = _this;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // A null holder only logs a warning and leaves the stored size and the preview untouched.
        if (surfaceHolder == null) {
            int defaultState = CameraPreviewView.DEFAULT_STATE;
            Log.e("g", "*** WARNING *** surfaceChanged() gave us a null surface!");
        } else {
            CameraPreviewView preview = this.view;
            preview.surfaceSize = new Size(width, height);
            preview.startPreviewIfReady();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.view.surfaceSize = null;
    }
}
