// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (state machine of a compiled suspend function); it extends the real class under its shipped name ek.c_2.
package ek;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements context.Continuation<Object>, context.e_2<Object>, ck.e_2<Object>, ck.k_2<Object>, app.callbacks.ResumeCallback<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected c_2(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
