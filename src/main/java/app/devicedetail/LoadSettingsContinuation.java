/*
 * Continuation object for suspended DeviceInfoViewModel.fetchDevice calls. Resuming stores the
 * result, sets the sign bit of label and re-enters fetchDevice with this object.
 */
package app.devicedetail;

import app.async.SuspendBlock;
import app.callbacks.ResumeCallback;

public final class LoadSettingsContinuation extends SuspendBlock {
    public Object result;
    public int label;
    public final DeviceInfoViewModel viewModel;

    public LoadSettingsContinuation(DeviceInfoViewModel deviceInfoViewModel, ResumeCallback continuation) {
        super(continuation);
        this.viewModel = deviceInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return DeviceInfoViewModel.fetchDevice(this.viewModel, this);
    }
}
