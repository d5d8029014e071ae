// Stand-in for kotlin.Lazy; it extends the real interface under its shipped name yj.f_2.
package yj;

public interface f_2<T> extends kotlin.Lazy<T> {
}
