// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through jk.Function1, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.Function1.
package functions;

public interface Function1<P1, R> extends jk.Function1<P1, R> {
}
