// Stand-in for com.google.android.gms.tasks.zzw (the Task implementation) under its shipped name p9.p_2: it extends the
// task stand-in; h = isComplete, f = getException, d = isCanceled, g = getResult, k = addOnCompleteListener(executor, l).
package p9;

import java.util.concurrent.Executor;

public class p_2 extends tasks.ConfigTask {
    public boolean h() {
        return isComplete();
    }

    public Exception f() {
        return getException();
    }

    public boolean getD() {
        return isCanceled();
    }

    public Object g() {
        return getResult();
    }

    public p_2 k(Executor executor, tasks.OnCompleteListener listener) {
        addOnCompleteListener((tasks.OnCompleteListener) result -> executor.execute(() -> listener.onComplete(result)));
        return this;
    }
}
