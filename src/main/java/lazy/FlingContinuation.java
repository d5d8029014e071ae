/*
 * Keeps resume state for a suspending call to owner.a. invokeSuspend stores the result, sets
 * label's top bit and calls owner.a again with null, 0.0f and itself.
 */
package lazy;

public final class FlingContinuation extends ek.c_2 {
    public final e0_2 owner;
    public int label;
    public Object result;

    public FlingContinuation(e0_2 owner, ck.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ek.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, 0.0f, this);
    }
}
