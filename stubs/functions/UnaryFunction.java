// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through app.function.Function1, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.UnaryFunction.
package functions;

public interface UnaryFunction<P1, R> extends app.function.Function1<P1, R> {
}
