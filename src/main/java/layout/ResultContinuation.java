/*
 * A continuation frame for owner.b. Each resume stores the incoming result, sets the sign bit of
 * label, and returns whatever owner.b(this) returns.
 */
package layout;

import context.Continuation;

import ek.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final DeviceFilterViewHolder owner;
    public Continuation completion;
    public Object result;
    public int label;

    public ResultContinuation(DeviceFilterViewHolder deviceFilterViewHolder, Continuation continuation) {
        super(continuation);
        this.owner = deviceFilterViewHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
