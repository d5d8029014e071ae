/*
 * Relays camera lifecycle events (opened, closed, error, preview started and stopped) according to
 * kind, and the owner must be of the type that kind expects or the cast throws ClassCastException.
 * Kind 0 treats the owner as a CameraPreviewView and calls the same event on every entry of its
 * stateListeners. Kind 1 treats it as a CaptureManager, finishing the activity on close and
 * showing an error dialog on error. Other kinds only handle preview start, refreshing a
 * ViewfinderView, and events a kind has no case for are ignored.
 */
package app.capture;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.pelvavio.safieviewer.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraEventForwarder implements CameraListener {

    public final int kind;
    public final Object owner;

    public CameraEventForwarder(int mType, Object mCaptureManager) {
        this.kind = mType;
        this.owner = mCaptureManager;
    }

    public final void notifyCameraClosed() {
        int mType = this.kind;
        Object mCaptureManagerObject = this.owner;
        // Kind 1 has no statement after its if, so it falls into default and ends; a close while
        // the manager's closed flag is false does nothing.
        switch (mType) {
            case 0:
                // Each entry must itself be a CameraEventForwarder, and the list must not change
                // during the loop, since the ArrayList iterator would then throw
                // ConcurrentModificationException.
                ArrayList<CameraListener> listeners = (ArrayList<CameraListener>) ((CameraPreviewView) mCaptureManagerObject).stateListeners;
                Iterator iterator = listeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    CameraListener listener = (CameraListener) iterator.next();
                    ((CameraEventForwarder) listener).notifyCameraClosed();
                }
            case 1:
                CaptureManager captureManager = (CaptureManager) mCaptureManagerObject;
                if (captureManager.closed) {
                    int defaultState = CaptureManager.DEFAULT_STATE;
                    Log.d("k", "Camera closed; finishing activity");
                    captureManager.activity.finish();
                }
            default:
                break;
        }
    }

    public final void notifyCameraError(Exception e) {
        int type = this.kind;
        Object target = this.owner;
        switch (type) {
            case 0:
                ArrayList<CameraListener> listeners = (ArrayList<CameraListener>) ((CameraPreviewView) target).stateListeners;
                Iterator iterator = listeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    CameraListener listener = (CameraListener) iterator.next();
                    ((CameraEventForwarder) listener).notifyCameraError(e);
                }
            // Any exception from the camera shows the same localized framework-bug message; e
            // itself is not passed to the dialog.
            case 1:
                CaptureManager captureManager = (CaptureManager) target;
                String message = captureManager.activity.getString(R.string.zxing_msg_camera_framework_bug);
                captureManager.showErrorDialog(message);
            default:
                break;
        }
    }

    /**
     * Kind 0 forwards, kind 1 ignores the event, and any other kind treats the owner as a
     * ViewfinderView.
     */
    public final void notifyPreviewStarted() {
        int type = this.kind;
        Object target = this.owner;
        switch (type) {
            case 0:
                ArrayList<CameraListener> listeners = (ArrayList<CameraListener>) ((CameraPreviewView) target).stateListeners;
                Iterator iterator = listeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    CameraListener listener = (CameraListener) iterator.next();
                    ((CameraEventForwarder) listener).notifyPreviewStarted();
                }
            case 1:
                return;
            default:
                ViewfinderView viewfinder = (ViewfinderView) target;
                CameraPreviewView preview = viewfinder.Q;
                // With no preview attached, or when either the framing rectangle or the preview
                // size is still null, the viewfinder keeps its previous R and S values but is
                // still invalidated so it redraws.
                if (preview != null) {
                    Rect framingRect = preview.getFramingRect();
                    Size previewSize = viewfinder.Q.getPreviewSize();
                    if (framingRect != null && previewSize != null) {
                        viewfinder.R = framingRect;
                        viewfinder.S = previewSize;
                    }
                }
                viewfinder.invalidate();
        }
    }

    /**
     * Only kind 0 reacts, by forwarding; other kinds ignore a stopped preview.
     */
    public final void notifyPreviewStopped() {
        int type = this.kind;
        Object target = this.owner;
        switch (type) {
            case 0:
                ArrayList<CameraListener> listeners = (ArrayList<CameraListener>) ((CameraPreviewView) target).stateListeners;
                Iterator iterator = listeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    CameraListener listener = (CameraListener) iterator.next();
                    ((CameraEventForwarder) listener).notifyPreviewStopped();
                }
            default:
                break;
        }
    }

    /**
     * Same as a stopped preview: kind 0 forwards to its listeners, other kinds do nothing.
     */
    public final void notifyCameraOpened() {
        int mType = this.kind;
        Object mCaptureManagerObject = this.owner;
        switch (mType) {
            case 0:
                ArrayList<CameraListener> listeners = (ArrayList<CameraListener>) ((CameraPreviewView) mCaptureManagerObject).stateListeners;
                Iterator iterator = listeners.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    CameraListener listener = (CameraListener) iterator.next();
                    ((CameraEventForwarder) listener).notifyCameraOpened();
                }
            default:
                break;
        }
    }
}
