// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name core.Lazy.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
