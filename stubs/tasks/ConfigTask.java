// Stand-in for com.google.android.gms.tasks.zzw (the Task implementation) under the shipped build's name:
// keeps result/exception, runs listeners on completion (without an executor, on the main thread, as Play
// services does), and chains continuations.
package tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Records a single completion under a lock, queues callbacks until then, and chains continuations
 * into new tasks.
 */
public class ConfigTask extends ConfigTaskResult {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public static ConfigTask forResult(Object value) {
        ConfigTask t = new ConfigTask();
        t.setResult(value);
        return t;
    }

    public static ConfigTask forException(Exception e) {
        ConfigTask t = new ConfigTask();
        t.setException(e);
        return t;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    private static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ConfigTask addOnCompleteListener(com.google.android.gms.tasks.OnCompleteListener listener) {
        Executor main = mainThread();
        whenDone(() -> main.execute(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public ConfigTask addOnCompleteListener(OnCompleteListener listener) {
        Executor main = mainThread();
        whenDone(() -> main.execute(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public ConfigTask continueWith(Executor executor, Continuation continuation) {
        ConfigTask next = new ConfigTask();
        whenDone(() -> executor.execute(() -> {
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(value);
        }));
        return next;
    }

    @Override
    public ConfigTask continueWithTask(Executor executor, Continuation continuation) {
        ConfigTask next = new ConfigTask();
        whenDone(() -> executor.execute(() -> {
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            // Any returned Task that is not a ConfigTask, not only null, fails the next task with
            // this exception, while Play services accepts any Task.
            if (!(value instanceof ConfigTask)) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            ((ConfigTask) value).whenDone(() -> next.copyFrom((ConfigTask) value));
        }));
        return next;
    }

    @Override
    public ConfigTask j(Executor executor, Continuation continuation) {
        ConfigTask next = new ConfigTask();
        whenDone(() -> executor.execute(() -> {
            if (!isSuccessful()) {
                next.copyFrom(this);
                return;
            }
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (!(value instanceof ConfigTask)) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            ((ConfigTask) value).whenDone(() -> next.copyFrom((ConfigTask) value));
        }));
        return next;
    }

    private void copyFrom(ConfigTask done) {
        if (done.isCanceled()) {
            cancel();
        } else if (done.getException() != null) {
            setException(done.getException());
        } else {
            setResult(done.result);
        }
    }
}
