package app.capture;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

import com.google.crypto.tink.shaded.protobuf.p_2;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelvavio.safieviewer.R;

import app.capture.e_2;
import app.capture.h_2;
import app.capture.i_2;
import app.capture.j_2;

import re.d_2;
import re.g_2;

/**
 * 바코드 뷰와 연결되어 화면 종료와 오류 다이얼로그를 처리한다
 */
public final class CaptureManager {

    public final Handler handler;
    public final Activity activity;
    public final DecoratedBarcodeView barcodeView;
    public final d_2 inactivityTimer;
    public final g_2 beepManager;
    public int lastRotation = -1;
    public boolean finished = false;
    public boolean closed = false;

    public static final int DEFAULT_STATE = 0;

    public boolean paused = false;
    public boolean scanning = true;
    public boolean initialized;
    public String lastResult = "";

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {

        e_2 stateListener = new e_2(1, this);
        this.initialized = false;
        this.activity = activity;
        this.barcodeView = barcodeView;
        barcodeView.getBarcodeView().R.add(stateListener);

        handler = new Handler();
        beepManager = new g_2(activity, new h_2(this, 0));
        inactivityTimer = new d_2(activity);
    }

    public final p_2 resumeTask = new p_2(15, this);

    /**
     * 나갈 수 있는 상태인지 확인하고 나간다
     */
    public final void finishOrClose() {

        boolean hasStopped;

        final of.g_2 worker = barcodeView.getBarcodeView().I;
        hasStopped = worker == null || worker.g;

        // Once closed is set here, later showErrorDialog calls return without showing anything.
        if (hasStopped) activity.finish();
        else closed = true;

        barcodeView.I.c();
        beepManager.a();
    }

    // 오류 메세지 다이얼로그를 띄운다
    public final void showErrorDialog(final String message) {

        if (activity.isFinishing() ||
                finished || closed) return;

        String m = message;
        // message must not be null; an empty string is replaced by the framework-bug resource
        // text.
        if (m.isEmpty()) m = activity.getString(R.string.zxing_msg_camera_framework_bug);

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(activity.getString(R.string.zxing_app_name));
        dialog.setMessage(m);
        dialog.setPositiveButton(R.string.zxing_button_ok, new i_2(0, this));
        dialog.setOnCancelListener(new j_2(0, this));
        dialog.show();
    }
}
