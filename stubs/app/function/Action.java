// Stand-in for kotlin.jvm.functions.Function0; it extends the real interface (through app.functions.Action, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name app.function.Action.
package app.function;

public interface Action<R> extends app.functions.Action<R> {
}
