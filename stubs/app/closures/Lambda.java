// Stand-in for kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas); it extends the real class under its shipped name app.closures.Lambda.
package app.closures;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
