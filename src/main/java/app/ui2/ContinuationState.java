/*
 * Keeps the saved state, item, result and resume label of a suspended await call; invokeSuspend
 * stores the result and re-enters SuspendHelpersKt.await, passing itself.
 */
package app.ui2;

public final class ContinuationState extends ek.c_2 {
    public h0.f1_2 state;
    public w.h_2 item;
    public Object result;
    public int label;

    protected ContinuationState() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return SuspendHelpersKt.await(null, null, this);
    }
}
