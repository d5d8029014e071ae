// Stand-in for kotlin.jvm.functions.Function4; it extends the real interface (through jk.g_2, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.Function4.
package functions;

public interface Function4<P1, P2, P3, P4, R> extends jk.g_2<P1, P2, P3, P4, R> {
}
