package app.remote;

import context.e_2;
import ek.c_2;

/**
 * State of a suspended moveToPreset call; result holds the value it resumes with and label records
 * where to continue.
 */
public final class MoveToPresetContinuation extends c_2 {
    public Object result;
    public int label;
    public final PtzServiceImpl outer;

    public MoveToPresetContinuation(PtzServiceImpl ptzServiceImpl, e_2 continuation) {
        super(continuation);
        this.outer = ptzServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.outer.moveToPreset(null, 0.0f, 0.0f, 0.0f, null, 0, this);
    }
}
