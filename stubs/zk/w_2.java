// Stand-in for kotlinx.coroutines.flow.internal.StackFrameContinuation under its shipped name zk.w_2: a continuation that
// resumes the given one under another context.
package zk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class w_2<T> implements Continuation<T> {
    private final Continuation<T> uCont;
    private final CoroutineContext context;

    public w_2(Continuation<T> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
