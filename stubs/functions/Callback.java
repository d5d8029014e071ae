// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through app.functions.UnaryAction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name functions.Callback.
package functions;

public interface Callback<P1, R> extends app.functions.UnaryAction<P1, R> {
}
