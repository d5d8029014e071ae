// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface so that implementations pass to Kotlin code under its shipped name app.core.ComposableContent.
package app.core;

public interface ComposableContent<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
