// Stand-in for io.reactivex.rxjava3.functions.Action under the name app.util.Task; it extends the real interface.
package app.util;

public interface Task extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
