// Stand-in for kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas); it extends the real class under its shipped name runtime.ArityLambda.
package runtime;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
