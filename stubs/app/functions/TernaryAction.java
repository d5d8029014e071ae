// Stand-in for kotlin.jvm.functions.Function3; it extends the real interface (through jk.f_2, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.functions.TernaryAction.
package app.functions;

public interface TernaryAction<P1, P2, P3, R> extends jk.f_2<P1, P2, P3, R> {
}
