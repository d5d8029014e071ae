// Stand-in for io.reactivex.rxjava3.functions.Action under its shipped name callbacks.Action. The shipped build also uses
// the name for a Kotlin Function0 (LazyDependency), so it is both: run() and invoke() hand on to each other and each
// implementer overrides one of them.
package callbacks;

@SuppressWarnings("rawtypes")
public interface Action extends io.reactivex.rxjava3.functions.Action, kotlin.jvm.functions.Function0 {
    @Override
    default void run() {
        invoke();
    }

    @Override
    default Object invoke() {
        try {
            run();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        return kotlin.Unit.INSTANCE;
    }
}
