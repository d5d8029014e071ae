// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name app.lazy.Lazy.
package app.lazy;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
