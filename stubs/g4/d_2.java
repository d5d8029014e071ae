// Stand-in for a shipped merged lambda class; index 14 is the step after FirebaseRemoteConfig.setDefaultsAsync
// stores the defaults: it gives a completed task with no value.
package g4;

import tasks.ConfigTaskResult;
import tasks.Continuation;

public final class d_2 implements Continuation {
    private final int index;

    public d_2(int index) {
        this.index = index;
    }

    @Override
    public Object then(ConfigTaskResult task) {
        return z7.n_2.y(null);
    }
}
