// Stand-in for com.google.firebase.concurrent.DirectExecutor under another shipped name: runs on the caller's thread.
package ac;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
