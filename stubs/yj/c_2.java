// Stand-in for kotlin.Function (the marker of function types); it extends the real interface under its shipped name yj.c_2.
package yj;

public interface c_2<R> extends kotlin.Function<R> {
}
