// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through functions.UnaryFunction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.functions.Function1.
package app.functions;

public interface Function1<P1, R> extends functions.UnaryFunction<P1, R> {
}
