// Stand-in for com.google.firebase.concurrent.DirectExecutor under the shipped build's name: runs on the caller's thread.
package executors;

import java.util.concurrent.Executor;

public enum ExecutorHelper implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
