// Stand-in for com.google.android.gms.tasks.Continuation as the shipped build's task type (tasks.ConfigTask) takes
// it: then(task) gives the next result (continueWith) or the next task (continueWithTask).
package tasks;

public interface Continuation {
    Object then(ConfigTaskResult task) throws Exception;
}
