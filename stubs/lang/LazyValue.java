// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name lang.LazyValue.
package lang;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
