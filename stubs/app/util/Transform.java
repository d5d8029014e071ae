// Stand-in for io.reactivex.rxjava3.functions.Function under the name app.util.Transform; it extends the real interface.
package app.util;

public interface Transform extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object obj);
}
