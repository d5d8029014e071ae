// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name yj.Lazy.
package yj;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
