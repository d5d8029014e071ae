/*
 * Keeps resume state for a suspending call to owner.e. invokeSuspend stores the result, sets
 * label's top bit and calls owner.e again with null and itself.
 */
package lazy;

public final class ScrollContinuation extends ek.c_2 {
    public final i_2 owner;
    public int label;
    public Object result;

    public ScrollContinuation(i_2 owner, ck.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // ek.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
