// Stand-in for io.reactivex.rxjava3.functions.Predicate under the name app.util.Condition; it extends the real interface.
package app.util;

public interface Condition extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object obj);
}
