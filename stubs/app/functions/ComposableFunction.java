// Stand-in for kotlin.jvm.functions.Function3; it extends the real interface (through functions.ImageMapper, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.functions.ComposableFunction.
package app.functions;

public interface ComposableFunction<P1, P2, P3, R> extends functions.ImageMapper<P1, P2, P3, R> {
}
