/*
 * Orientation listener created with sensor rate 3. On each event it reads the display rotation
 * through target's c, cast to WindowManager, but only when both c and e are set. If the rotation
 * differs from target's b, it stores the new value and posts an androidx.activity.b_2 task
 * wrapping e through K.postDelayed, 250 ms later.
 */
package app.capture;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import m8.k_2;

import app.capture.g_2;

/**
 * 화면회전을 감지하는 리스너
 */

public final class OrientationWatcher extends OrientationEventListener {

    public final k_2 target;

    public OrientationWatcher(k_2 callback, Context context) {
        super(context, 3);
        target = callback;
    }

    @Override
    public final void onOrientationChanged(int orientation) {

        Object wm;
        ad.b_2 cb;
        int rotation;

        wm = target.c;
        cb = (ad.b_2) target.e;

        if (!(wm == null || cb == null)) {

            rotation = ((WindowManager) wm).getDefaultDisplay().getRotation();
            if (rotation != target.b) {

                target.b = rotation;
                ((g_2) cb.J).K.postDelayed(new androidx.activity.b_2(29, cb), 250L);
            }
        }
    }
}
