// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through functions.SingleArgFunction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.function.SingleArgFunction.
package app.function;

public interface SingleArgFunction<P1, R> extends functions.SingleArgFunction<P1, R> {
}
