/*
 * Holds what a camera worker needs: the camera object, a decoder factory, a framing rectangle, a
 * handler for posting callbacks, and a worker thread with its handler, which start null. The
 * constructor calls u3_2.h0() before storing the camera, factory and callback handler. Two tasks
 * are built over this instance when it is created.
 */
package app.capture;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.measurement.u3_2;

/**
 * 카메라 스레드가 실행되는 주체
 */
public final class CameraWorker {

    public DecoderFactory decoderFactory;
    public Rect framingRect;

    public final of.g_2 cameraInstance;
    public final Object lock = new Object();
    public boolean running = false;

    public final Handler callbackHandler;
    public HandlerThread workerThread;
    public Handler workerHandler;

    public static final int IDLE = 0;

    public final j7.g_2 openTask = new j7.g_2(6, this);

    public final ad.b_2 stopTask = new ad.b_2(10, this);

    public CameraWorker(of.g_2 camera, DecoderFactory dataCallback, Handler callbackHandler) {

        u3_2.h0();
        cameraInstance = camera;

        decoderFactory = dataCallback;
        this.callbackHandler = callbackHandler;
    }



}
