// Stand-in for kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas) under its shipped name kk.Lambda.
package kk;

public abstract class Lambda implements java.io.Serializable {
    // Not a subclass of the real Lambda: that is a Function<R>, and the subclasses here also implement parameterized
    // FunctionN aliases (jk.Function2<Scope, ParametersHolder, X>) on top of a raw base, which Java does not allow.
    private final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
