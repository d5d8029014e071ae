// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through app.function.SingleArgFunction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.function.Function1.
package app.function;

public interface Function1<P1, R> extends app.function.SingleArgFunction<P1, R> {
}
