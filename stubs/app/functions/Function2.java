// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface (through functions.ConfigListener, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.functions.Function2.
package app.functions;

public interface Function2<P1, P2, R> extends functions.ConfigListener<P1, P2, R> {
}
