// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name corelib.Lazy.
package corelib;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
