// Stand-in for kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas); it extends the real class under its shipped name app.lambda.FunctionBase.
package app.lambda;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
