/*
 * Each instance is one step button on a PTZControlFragment: kind selects the axis, the direction
 * and the step size, a click edits the PanTiltState held by the fragment's state object, and the
 * device gets a command only when the clamped value really moved. deviceId is captured at
 * construction and passed unchanged to sendPtzCommand.
 */
package app.ptz3;

import android.view.View;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZControlFragment;

/**
 * Pan/tilt 단계 버튼 클릭 리스너.
 * kind에 따라 pan 또는 tilt 값을 1 또는 10씩 0~100 범위 안에서 증감하고, 값이 바뀌면 PTZ 명령을 보냅니다.
 */
public final class PtzStepClickListener implements View.OnClickListener {
    public final int kind;
    public final PTZControlFragment fragment;
    public final String deviceId;

    public PtzStepClickListener(PTZControlFragment fragment, String deviceId, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.deviceId = deviceId;
    }

    @Override
    public final void onClick(View view) {
        boolean changed = false;
        // Kinds: 0 pan -1, 1 pan -10, 2 tilt +1, 3 tilt +10, 4 pan +1, 5 pan +10, 6 tilt -1, any
        // other tilt -10.
        switch (kind) {
            case 0:
                {
                    PanTiltState state = fragment.getState().state;
                    int pan = state.currentPan;
                    int next = pan - 1;
                    // Clamps at the lower bound: pan 0 stays 0 and sends nothing.
                    if (next < 0) {
                        next = 0;
                    }
                    // The new value is stored before sendPtzCommand runs.
                    if (next != pan) {
                        state.currentPan = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            case 1:
                {
                    PanTiltState state = fragment.getState().state;
                    int pan = state.currentPan;
                    int next = pan - 10;
                    // A 10-step down from 4 gives -6, clamped to 0; from 0 the value does not move
                    // and no command goes out.
                    if (next < 0) {
                        next = 0;
                    }
                    if (next != pan) {
                        state.currentPan = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            case 2:
                {
                    PanTiltState state = fragment.getState().state;
                    int tilt = state.currentTilt;
                    int next = tilt + 1;
                    // Upper bound 100: tilt 100 stays put and sends nothing.
                    if (next > 100) {
                        next = 100;
                    }
                    if (next != tilt) {
                        state.currentTilt = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            case 3:
                {
                    PanTiltState state = fragment.getState().state;
                    int tilt = state.currentTilt;
                    int next = tilt + 10;
                    if (next > 100) {
                        // Tilt 95 plus 10 gives 105, clamped to 100, a real change of 5 that is
                        // sent.
                        next = 100;
                    }
                    if (next != tilt) {
                        state.currentTilt = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            case 4:
                {
                    PanTiltState state = fragment.getState().state;
                    int pan = state.currentPan;
                    int next = pan + 1;
                    if (next > 100) {
                        // Pan uses the same 0 to 100 range as tilt.
                        next = 100;
                    }
                    if (next != pan) {
                        state.currentPan = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            case 5:
                {
                    PanTiltState state = fragment.getState().state;
                    int pan = state.currentPan;
                    int next = pan + 10;
                    if (next > 100) {
                        // From pan 100 the step is absorbed entirely, so repeated taps at the
                        // limit send no commands.
                        next = 100;
                    }
                    if (next != pan) {
                        state.currentPan = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            case 6:
                {
                    PanTiltState state = fragment.getState().state;
                    int tilt = state.currentTilt;
                    int next = tilt - 1;
                    // Same as kind 2, but toward the lower bound.
                    if (next < 0) {
                        next = 0;
                    }
                    if (next != tilt) {
                        state.currentTilt = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
            default:
                {
                    PanTiltState state = fragment.getState().state;
                    int tilt = state.currentTilt;
                    int next = tilt - 10;
                    // The default branch also catches kinds above 7, which all move tilt down by
                    // 10.
                    if (next < 0) {
                        next = 0;
                    }
                    if (next != tilt) {
                        state.currentTilt = next;
                        changed = true;
                    }
                    if (changed) {
                        fragment.sendPtzCommand(deviceId);
                    }
                    return;
                }
        }
    }
}
