// Stand-in for kotlin.jvm.functions.Function4; it extends the real interface so that implementations pass to Kotlin code under its shipped name functions.Function4.
package functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
