// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (base of compiled suspend lambdas) under its shipped name ek.h_2.
package ek;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements context.Continuation<Object>, context.e_2<Object>, ck.e_2<Object>, ck.k_2<Object>, app.callbacks.ResumeCallback<Object> {
    // It extends the real ContinuationImpl, which SuspendLambda itself extends, so the coroutine library drives it as it
    // drives a SuspendLambda. SuspendLambda is also a Function<Object>, and a Java class cannot be that and implement a raw
    // FunctionN too, as the subclasses do.
    private final int arity;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected h_2(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** What the subclasses override under the shipped Continuation type; as in the real class, not overriding it is an error. */
    public ck.e_2<?> create(Object value, ck.e_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The real entry point, used by the coroutine library: hands on to the shipped-type create. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create(value, ck.e_2.Of.<Object>of(completion));
    }
}
