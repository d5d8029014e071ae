// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name lazy.LazyValue.
package lazy;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
