// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name lazyinit.LazyValue.
package lazyinit;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
