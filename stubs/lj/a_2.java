// Stand-in for io.reactivex.rxjava3.functions.Consumer under its shipped name lj.a_2; it extends the real interface.
package lj;

public interface a_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
