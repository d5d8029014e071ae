/*
 * Continuation object for suspended fetchOwnerName calls. Resuming stores the result, sets the
 * sign bit of label and re-enters fetchOwnerName with a null second argument and this object.
 */
package app.devicedetail;

import app.async.SuspendBlock;
import app.callbacks.ResumeCallback;

public final class SaveSettingsContinuation extends SuspendBlock {
    public Object result;
    public int label;
    public final DeviceInfoViewModel viewModel;

    public SaveSettingsContinuation(DeviceInfoViewModel deviceInfoViewModel, ResumeCallback continuation) {
        super(continuation);
        this.viewModel = deviceInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return DeviceInfoViewModel.fetchOwnerName(this.viewModel, null, this);
    }
}
