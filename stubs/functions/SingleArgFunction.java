// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through functions.Callback, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.SingleArgFunction.
package functions;

public interface SingleArgFunction<P1, R> extends functions.Callback<P1, R> {
}
