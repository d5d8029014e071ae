// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (base of compiled suspend lambdas); it extends the real class under its shipped name suspending.SuspendLambda.
package suspending;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** What the subclasses override under the shipped Continuation type; as in the real class, not overriding it is an error. */
    public context.Continuation<?> create(Object value, context.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The real entry point, used by the coroutine library: hands on to the shipped-type create. */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) create(value, context.Continuation.Of.<Object>of(completion));
    }
}
