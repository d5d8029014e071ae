// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): the result of an asynchronous
// job. The one implementation here is tasks.ConfigTask (the shipped build's name for zzw).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** Runs the listener on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
