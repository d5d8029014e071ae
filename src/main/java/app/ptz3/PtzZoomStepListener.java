/*
 * Zoom plus (kind 0) and minus (any other kind) buttons for a PTZControlFragment. Both move the
 * seek bar by one and reuse the handler and startChangeRunnable that the seek bar release also
 * reschedules, so taps and drags share a single delayed start.
 */
package app.ptz3;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;

/**
 * 줌 +/- 버튼 클릭 리스너.
 * 진행 값을 1 증감하고 startChangeRunnable을 200ms 후로 다시 예약합니다.
 */
public final class PtzZoomStepListener implements View.OnClickListener {
    public final int kind;
    public final PTZControlFragment fragment;

    public PtzZoomStepListener(PTZControlFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    int max = fragment.binding.seekBar.getMax();
                    // At the maximum the tap does nothing, not even rescheduling.
                    if (max != fragment.binding.seekBar.getProgress()) {
                        Handler handler = fragment.handler;
                        // Cancelling before reposting collapses quick taps: taps at 0, 100 and 150
                        // ms leave a single run at 350 ms.
                        handler.removeCallbacks(fragment.startChangeRunnable);
                        ProgressBar bar = fragment.binding.seekBar;
                        bar.setProgress(bar.getProgress() + 1);
                        handler.postDelayed(fragment.startChangeRunnable, 200L);
                    }
                    return;
                }
            default:
                {
                    // At zero the minus tap is ignored in the same way.
                    if (fragment.binding.seekBar.getProgress() != 0) {
                        Handler handler = fragment.handler;
                        handler.removeCallbacks(fragment.startChangeRunnable);
                        ProgressBar bar = fragment.binding.seekBar;
                        bar.setProgress(bar.getProgress() - 1);
                        handler.postDelayed(fragment.startChangeRunnable, 200L);
                    }
                    return;
                }
        }
    }
}
