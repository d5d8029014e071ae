// Stand-in for kotlinx.coroutines.tasks.DirectExecutor under its shipped name dl.a_2: runs each command at once.
package dl;

public final class a_2 implements java.util.concurrent.Executor {
    public static final a_2 I = new a_2();

    private a_2() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
