// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: completes the task it hands out.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final tasks.ConfigTask task = new tasks.ConfigTask();

    @SuppressWarnings("unchecked")
    public Task<TResult> getTask() {
        return (Task<TResult>) (Task<?>) task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
