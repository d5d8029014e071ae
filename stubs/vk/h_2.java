// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its shipped name vk.h_2: it extends the real class;
// t = initCancellability, s = getResult.
package vk;

import kotlin.coroutines.Continuation;

public class h_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public h_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }
}
