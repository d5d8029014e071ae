// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name app.core.LazyFacade.
package app.core;

public interface LazyFacade<T> extends kotlin.Lazy<T> {
}
