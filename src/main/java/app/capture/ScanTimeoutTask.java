/*
 * Runnable that ends a capture session, chosen by kind: kind 0 simply finishes the activity, while
 * other kinds first report a timeout result.
 */
package app.capture;

import android.content.Intent;
import android.util.Log;

public final class ScanTimeoutTask implements Runnable {

    public final CaptureManager activity;
    public final int kind;

    public ScanTimeoutTask(CaptureManager captureManager, int kind) {
        this.activity = captureManager;
        this.kind = kind;
    }
    @Override
    public final void run() {
        int type = this.kind;
        CaptureManager captureManager = this.activity;
        switch (type) {
            case 0:
                Log.d("k", "Finishing due to inactivity");
                captureManager.activity.finish();
                break;
            default:
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                // Result code 0 is Activity.RESULT_CANCELED, and the TIMEOUT extra set to true
                // tells the caller why; finishOrClose then ends the session.
                captureManager.activity.setResult(0, intent);
                captureManager.finishOrClose();
        }
    }
}
