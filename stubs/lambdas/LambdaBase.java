// Stand-in for kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas); it extends the real class under its shipped name lambdas.LambdaBase.
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
