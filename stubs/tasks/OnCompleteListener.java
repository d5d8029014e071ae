// Stand-in for com.google.android.gms.tasks.OnCompleteListener under the shipped build's name, taking tasks.ConfigTaskResult.
package tasks;

public interface OnCompleteListener {
    void onComplete(ConfigTaskResult result);
}
