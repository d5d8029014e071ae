// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name stdlib.Lazy.
package stdlib;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
