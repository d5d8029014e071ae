/*
 * Keeps resume state for a suspending call to delegate.a. invokeSuspend stores the result, sets
 * label's top bit and calls delegate.a again with itself.
 */
package lazy;

public final class StateContinuation extends ek.c_2 {
    public final b_2 delegate;
    public int label;
    public Object result;
    public ck.e_2 scratchCompletion;

    public StateContinuation(b_2 delegate, ck.e_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override // ek.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.a(this);
    }
}
