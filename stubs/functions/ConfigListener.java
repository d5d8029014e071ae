// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface (through functions.BinaryFunction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.ConfigListener.
package functions;

public interface ConfigListener<P1, P2, R> extends functions.BinaryFunction<P1, P2, R> {
}
