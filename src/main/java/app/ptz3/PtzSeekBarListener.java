/*
 * Drives the zoom seek bar of a PTZControlFragment: every progress change queues a screen update,
 * and each touch release restarts the delay before the fragment's startChangeRunnable runs.
 */
package app.ptz3;

import android.os.Handler;
import android.widget.SeekBar;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;

import app.tasks.ScreenUpdateTask;

/**
 * 줌 SeekBar 리스너.
 * 값이 바뀌면 화면 갱신 작업을 게시하고, 터치가 끝나면 startChangeRunnable을 200ms 후로 다시 예약합니다.
 */
public final class PtzSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PTZControlFragment fragment;

    public PtzSeekBarListener(PTZControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Runnable runnable = new ScreenUpdateTask(4, fragment);
        // Posting defers the update until the current event finishes; it runs on every change,
        // whether it comes from the user or from setProgress.
        fragment.binding.seekBar.post(runnable);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Handler handler = fragment.handler;
        // Removing first keeps at most one run pending, so each release restarts the 200 ms wait.
        handler.removeCallbacks(fragment.startChangeRunnable);
        Handler handler2 = fragment.handler;
        handler2.postDelayed(fragment.startChangeRunnable, 200L);
    }
}
