// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name lazy.Lazy.
package lazy;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
