// Stand-in for kotlin.jvm.functions.Function0; it extends the real interface (through functions.Action, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.functions.Action.
package app.functions;

public interface Action<R> extends functions.Action<R> {
}
