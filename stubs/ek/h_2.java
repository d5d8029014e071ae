// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (base of compiled suspend lambdas); it extends the real class under its shipped name ek.h_2.
package ek;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected h_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** What the subclasses override under the shipped Continuation type; as in the real class, not overriding it is an error. */
    public ck.e_2<?> create(Object value, ck.e_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The real entry point, used by the coroutine library: hands on to the shipped-type create. */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create(value, ck.e_2.Of.<Object>of(completion));
    }
}
