// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface so that implementations pass to Kotlin code under its shipped name functions.SingleArgFunction.
package functions;

public interface SingleArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
