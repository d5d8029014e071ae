// Stand-in for kotlin.jvm.functions.Function0; it extends the real interface (through jk.a_2, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.Action.
package functions;

public interface Action<R> extends jk.a_2<R> {
}
