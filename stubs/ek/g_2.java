// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (base of compiled suspend lambdas); it extends the real class under its shipped name ek.g_2.
package ek;

public abstract class g_2 extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected g_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
