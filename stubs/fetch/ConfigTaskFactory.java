// Stand-in for the onSuccessTask step after a remote config fetch (a shipped merged lambda, index 15): passes a
// failure on, else gives no value.
package fetch;

import tasks.ConfigTaskResult;
import tasks.Continuation;

public final class ConfigTaskFactory implements Continuation {
    private final int index;

    public ConfigTaskFactory(int index) {
        this.index = index;
    }

    @Override
    public Object then(ConfigTaskResult task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException() != null ? task.getException() : new java.util.concurrent.CancellationException();
        }
        return null;
    }
}
