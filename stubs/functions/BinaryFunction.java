// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface (through app.core.ComposableContent, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.BinaryFunction.
package functions;

public interface BinaryFunction<P1, P2, R> extends app.core.ComposableContent<P1, P2, R> {
}
