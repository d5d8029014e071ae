// Stand-in for kotlin.jvm.functions.Function0; it extends the real interface so that implementations pass to Kotlin code under its shipped name app.function.Action.
package app.function;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
