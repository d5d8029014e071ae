// Stand-in for kotlin.jvm.functions.Function3; it extends the real interface so that implementations pass to Kotlin code under its shipped name app.functions.TernaryAction.
package app.functions;

public interface TernaryAction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
