// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface (through app.functions.BinaryAction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.Function2.
package functions;

public interface Function2<P1, P2, R> extends app.functions.BinaryAction<P1, P2, R> {
}
