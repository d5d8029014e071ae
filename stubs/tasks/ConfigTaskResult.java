// Stand-in for com.google.android.gms.tasks.Task under the shipped build's name, with the chaining members the
// remote config code calls (continueWithTask, continueWith, addOnCompleteListener, j = onSuccessTask).
package tasks;

import java.util.concurrent.Executor;

public abstract class ConfigTaskResult extends com.google.android.gms.tasks.Task<Object> {
    public abstract ConfigTask continueWithTask(Executor executor, Continuation continuation);

    public abstract ConfigTask continueWith(Executor executor, Continuation continuation);

    /** onSuccessTask: runs the continuation only after success; a failure passes on unchanged. */
    public abstract ConfigTask j(Executor executor, Continuation continuation);

    public abstract ConfigTask addOnCompleteListener(OnCompleteListener listener);
}
